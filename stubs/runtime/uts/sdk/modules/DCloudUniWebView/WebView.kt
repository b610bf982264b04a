// Stand-in for the framework's web-view module (uts.sdk.modules.DCloudUniWebView): the message event a
// web-view hands to its onMessage handler.
package uts.sdk.modules.DCloudUniWebView

open class UniWebViewMessageEvent(var type: String = "message", var detail: io.dcloud.uts.UTSJSONObject = io.dcloud.uts.UTSJSONObject())
