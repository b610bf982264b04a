// Stand-in for the framework's permission request listener (uts.sdk.modules.
// DCloudUniCreateRequestPermissionListener): the system asks for a permission only in the image picker
// (chooseImage, the first time in a run); the listener the app registered hears of the request while the
// system's question is up (onConfirm) and once the user has answered (onComplete).
package uts.sdk.modules.DCloudUniCreateRequestPermissionListener

import io.dcloud.uts.UTSArray

open class RequestPermissionListener {
    var onConfirmCallback: ((UTSArray<String>) -> Unit)? = null
    var onCompleteCallback: ((UTSArray<String>) -> Unit)? = null
    init { PermissionStandIn.listener = this }
    fun onConfirm(callback: (UTSArray<String>) -> Unit) { onConfirmCallback = callback }
    fun onComplete(callback: (UTSArray<String>) -> Unit) { onCompleteCallback = callback }
    fun stop() { onConfirmCallback = null; onCompleteCallback = null; if (PermissionStandIn.listener === this) PermissionStandIn.listener = null }
}

object PermissionStandIn {
    /** The listener the app registered last, until it stops it. */
    var listener: RequestPermissionListener? = null
    /** The user's answer to the system's question for the picker's permission in this run: null until asked (a test may answer it first). */
    @Volatile var storageAllowed: Boolean? = null
}
