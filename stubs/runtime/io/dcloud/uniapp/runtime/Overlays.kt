// Stand-in for the framework's native screen: what the API modules put over the page (toast,
// loading, modal, action sheet) and what they record for it (tab bar texts). The text screen (UniNativeApp) shows these and answers them with the user's input.
package io.dcloud.uniapp.runtime

class ModalRequest(
    val title: String,
    val content: String,
    val showCancel: Boolean,
    val editable: Boolean,
    val placeholderText: String?,
    val confirmText: String,
    val cancelText: String,
    /** Called on the event loop with the user's answer: confirm or cancel, and the typed text. */
    val answer: (confirm: Boolean, content: String) -> Unit
)

class ActionSheetRequest(
    val items: List<String>,
    /** Called on the event loop with the chosen index, or null when the user cancels. */
    val answer: (index: Int?) -> Unit
)

object Overlays {
    /**
     * It stays until the next action, rather than hiding after showToast's duration.
     */
    var toast: String? = null
    var loading: String? = null
    var modal: ModalRequest? = null
    var actionSheet: ActionSheetRequest? = null
    val tabBarTexts: MutableMap<Int, String> = LinkedHashMap()

}
