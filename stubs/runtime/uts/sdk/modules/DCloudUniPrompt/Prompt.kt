// Stand-in for the framework's toast module (uts.sdk.modules.DCloudUniPrompt): the toast's options;
// showToast puts the title on the text screen (Overlays.toast) for its duration.
package uts.sdk.modules.DCloudUniPrompt

open class ShowToastOptions(
    var title: String,
    var icon: String? = null,
    var image: String? = null,
    var mask: Boolean? = null,
    var duration: Number? = null,
    var position: String? = null
)
