// Stand-in for the framework's device info module (uts.sdk.modules.DCloudUniGetDeviceInfo): fixed values.
package uts.sdk.modules.DCloudUniGetDeviceInfo

open class GetDeviceInfoOptions(var filter: io.dcloud.uts.UTSArray<String>? = null)

open class GetDeviceInfoResult(
    var platform: String? = "android",
    var osTheme: String? = "light"
)
