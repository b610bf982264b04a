// Stand-in for the framework's image preview module (uts.sdk.modules.DCloudUniPreviewImage): options;
// previewImage only logs the images it would show.
package uts.sdk.modules.DCloudUniPreviewImage

open class PreviewImageOptions(
    var urls: io.dcloud.uts.UTSArray<String>,
    var current: Any? = null
)
