// Stand-in for the framework's action sheet module (uts.sdk.modules.DCloudUniActionSheet): options and
// the chosen index; showActionSheet puts it on the text screen (Overlays.actionSheet), which answers it.
package uts.sdk.modules.DCloudUniActionSheet

open class ShowActionSheetOptions(
    var itemList: io.dcloud.uts.UTSArray<String>,
    var success: ((ShowActionSheetSuccess) -> Unit)? = null
)

open class ShowActionSheetSuccess(var tapIndex: Number)
