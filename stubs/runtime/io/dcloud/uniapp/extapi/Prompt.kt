// Stand-in for the framework's toast, loading, modal and action sheet API (io.dcloud.uniapp.extapi):
// each is put on the text screen through Overlays; the screen's answer comes back through success.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.runtime.ActionSheetRequest
import io.dcloud.uniapp.runtime.ModalRequest
import io.dcloud.uniapp.runtime.Overlays
import io.dcloud.uts.EventLoop
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

private var toastSeq = 0

/** Shows the title for the toast's duration (1500 ms unless given). */
fun showToast(options: ShowToastOptions) {
    val seq = ++toastSeq
    Overlays.toast = options.title
    EventLoop.setTimer((options.duration ?: 1500).toLong(), false) { if (toastSeq == seq) Overlays.toast = null }
}

fun showLoading(options: ShowLoadingOptions) {
    Overlays.loading = options.title
}

fun hideLoading(options: Any?) { Overlays.loading = null }

fun showModal(options: ShowModalOptions) {
    lateinit var request: ModalRequest
    request = ModalRequest(
        options.title ?: "", options.content ?: "", options.showCancel ?: true, options.editable ?: false,
        options.placeholderText, options.confirmText ?: "确定", options.cancelText ?: "取消"
    ) { confirm, content ->
        if (Overlays.modal === request) Overlays.modal = null
        val result = UniShowModalResult(confirm, !confirm, if (options.editable == true) content else null)
        options.success?.invoke(result)
    }
    Overlays.modal = request
}

fun showActionSheet(options: ShowActionSheetOptions) {
    lateinit var request: ActionSheetRequest
    request = ActionSheetRequest(options.itemList.toList()) { index ->
        if (Overlays.actionSheet === request) Overlays.actionSheet = null
        // A dismissed sheet calls no callback here, whereas the framework calls fail with a cancel
        // message.
        if (index != null) options.success?.invoke(ShowActionSheetSuccess(index))
    }
    Overlays.actionSheet = request
}
