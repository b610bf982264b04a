// Stand-in for the framework's system info module (uts.sdk.modules.DCloudUniGetSystemInfo): the window
// info result, which the app only stores (no field of it is read).
package uts.sdk.modules.DCloudUniGetSystemInfo

/**
 * This stub's result has no fields, unlike the real one, which carries sizes such as windowWidth
 * and windowHeight.
 */
open class GetWindowInfoResult
