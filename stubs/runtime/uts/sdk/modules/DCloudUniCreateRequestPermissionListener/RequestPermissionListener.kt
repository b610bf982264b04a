// Stand-in for the framework's permission request listener (uts.sdk.modules.
// DCloudUniCreateRequestPermissionListener): no system permission dialog comes up here (every
// permission is granted), so the callbacks are kept but never called.
package uts.sdk.modules.DCloudUniCreateRequestPermissionListener

import io.dcloud.uts.UTSArray

open class RequestPermissionListener {
    var onConfirmCallback: ((UTSArray<String>) -> Unit)? = null
    var onCompleteCallback: ((UTSArray<String>) -> Unit)? = null
    fun onConfirm(callback: (UTSArray<String>) -> Unit) { onConfirmCallback = callback }
    fun onComplete(callback: (UTSArray<String>) -> Unit) { onCompleteCallback = callback }
    fun stop() { onConfirmCallback = null; onCompleteCallback = null }
}
