// Stand-in for the framework's loading module (uts.sdk.modules.DCloudUniShowLoading): the loading
// options; showLoading/hideLoading set and clear Overlays.loading on the text screen.
package uts.sdk.modules.DCloudUniShowLoading

open class ShowLoadingOptions(
    var title: String,
    var mask: Boolean? = false
)
