// Stand-in for the framework's storage API (io.dcloud.uniapp.extapi): the values live in one JSON file,
// storage.json in the uni.dataDir folder (default ./data); stored objects come back as UTSJSONObject.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.EventLoop
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.resolveUTSKeyIterator
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageSuccess
import java.io.File

private val storageLock = Any()

/** Runs [change] on the stored values, read from the file at each call (so a value comes back as a copy); saves them again when [write]. */
private fun <T> storage(write: Boolean, change: (LinkedHashMap<String, Any?>) -> T): T = synchronized(storageLock) {
    val f = File(System.getProperty("uni.dataDir") ?: "./data", "storage.json")
    val all = LinkedHashMap<String, Any?>()
    val stored = if (f.exists()) JSON.parse(f.readText()) as? UTSJSONObject else null
    if (stored != null) for (k in resolveUTSKeyIterator(stored)) all[k] = stored[k]
    val result = change(all)
    if (write) { f.parentFile?.mkdirs(); f.writeText(JSON.stringify(all)) }
    result
}

/** The stored value, or "" for a missing key. */
fun getStorageSync(key: String): Any? = storage(false) { it[key] ?: "" }

fun setStorageSync(key: String, data: Any?) = storage(true) { it[key] = data }

fun removeStorageSync(key: String) = storage(true) { it.remove(key); Unit }

fun setStorage(options: SetStorageOptions) {
    setStorageSync(options.key, options.data)
    // complete is never called here, unlike uni-app.
    EventLoop.post { options.success?.invoke(SetStorageSuccess()) }
}
