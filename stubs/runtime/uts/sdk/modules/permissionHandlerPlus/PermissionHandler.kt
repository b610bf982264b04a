// Stand-in for the permissionHandlerPlus plug-in (uts.sdk.modules.permissionHandlerPlus): every
// permission is granted; requests are logged and answered as granted.
package uts.sdk.modules.permissionHandlerPlus

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

open class PermissionObject(var permissions: UTSArray<String>, var success: ((Any?) -> Unit)? = null, var fail: ((Any?) -> Unit)? = null)

fun checkPermission(permission: String, callback: (String) -> Unit) = callback("granted")

fun requestPermissions(options: PermissionObject) {
    console.log("permissionHandlerPlus: granted " + options.permissions.joinToString(","))
    options.success?.invoke(options.permissions)
}
