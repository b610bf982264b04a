// Stand-in for the framework's modal module (uts.sdk.modules.DCloudUniModal): the modal's options and
// the user's answer; showModal puts it on the text screen (Overlays.modal), which answers it.
package uts.sdk.modules.DCloudUniModal

open class ShowModalOptions(
    var title: String? = null,
    var content: String? = null,
    var showCancel: Boolean? = true,
    var cancelText: String? = null,
    var confirmText: String? = null,
    var editable: Boolean? = false,
    var placeholderText: String? = null,
    var success: ((UniShowModalResult) -> Unit)? = null
)

open class UniShowModalResult(var confirm: Boolean, var cancel: Boolean, var content: String?)
