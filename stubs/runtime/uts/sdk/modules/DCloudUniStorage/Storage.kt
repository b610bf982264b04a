// Stand-in for the framework's storage module (uts.sdk.modules.DCloudUniStorage): its option classes;
// io.dcloud.uniapp.extapi's storage functions keep the values in a JSON file in the uni.dataDir folder.
package uts.sdk.modules.DCloudUniStorage

open class SetStorageOptions(
    var key: String,
    var data: Any?,
    var success: ((SetStorageSuccess) -> Unit)? = null
)

open class SetStorageSuccess
