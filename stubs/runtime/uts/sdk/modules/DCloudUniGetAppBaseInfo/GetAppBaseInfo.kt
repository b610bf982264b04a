// Stand-in for the framework's app info module (uts.sdk.modules.DCloudUniGetAppBaseInfo): fixed values.
package uts.sdk.modules.DCloudUniGetAppBaseInfo

open class GetAppBaseInfoOptions(var filter: io.dcloud.uts.UTSArray<String>? = null)

open class GetAppBaseInfoResult(
    var appName: String = "UNIF079355",
    var appVersion: String = "1.0.0",
    var appVersionCode: String = "100",
    var packageName: String = "uni.UNIF079355",
    var channel: String? = "default",
    var appTheme: String? = "light"
)
