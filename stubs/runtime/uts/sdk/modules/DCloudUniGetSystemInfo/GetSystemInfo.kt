// Stand-in for the framework's system info module (uts.sdk.modules.DCloudUniGetSystemInfo): fixed
// window values of a 375 x 812 phone screen.
package uts.sdk.modules.DCloudUniGetSystemInfo

open class GetWindowInfoResult(
    var pixelRatio: Number = 2,
    var screenWidth: Number = 375,
    var screenHeight: Number = 812,
    var windowWidth: Number = 375,
    var windowHeight: Number = 812,
    var statusBarHeight: Number = 24,
    var windowTop: Number = 0,
    var windowBottom: Number = 0
)
