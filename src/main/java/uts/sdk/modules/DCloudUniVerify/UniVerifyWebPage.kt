/*
 * Shows a dialog page with a navigation bar and a web-view whose address, title, close animation
 * and theme come from the page load options. setup creates reactive refs, fills them in onLoad,
 * and returns a render function that reads them, so the view redraws once load has set them. The
 * back icon closes this dialog page with the chosen animation. The styles merge the page's own
 * class rules with the app-wide styles.
 */
package uts.sdk.modules.DCloudUniVerify

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.extapi.CloseDialogPageFail
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.decodeURIComponent

/**
 * All behaviour lives in companion fields, which PagesKt reads to build the component options.
 */
open class UniVerifyWebPage : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
	companion object {
		@Suppress("UNCHECKED_CAST", "USELESS_CAST")
		var setup: (__props: UniVerifyWebPage) -> Any? = fun (__props: UniVerifyWebPage): Any? {
			// The !! throws if setup runs outside an active component instance.
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as UniVerifyWebPage
			val _cache = __ins.renderCache
			// May be null, in which case setPageStyle is skipped and closeDialogPage receives a
			// null page.
			val page = getCurrentInstance()?.proxy?.`$page`
			val url = ref("")
			val title = ref("")
			// Default close animation, used when the load options carry no animationType.
			val animationType = ref("slide-out-bottom")
			val backIcon = ref("\ue601")
			// Both style refs stay empty until a theme is given, so the class defaults (a white
			// background and black title) apply.
			val backgroundColor = ref("")
			val textColor = ref("")
			onLoad(fun(options: OnLoadOptions){
				run {
					val _url = options.get("url")
					if (_url != null) {
						// Values arrive URL-encoded. If decoding returns null, the raw string is
						// kept.
						url.value = decodeURIComponent(_url as String) ?: _url
					}
				}
				run {
					val _title = options.get("title")
					if (_title != null) {
						title.value = decodeURIComponent(_title as String) ?: _title
					}
				}
				run {
					val _animationType = options.get("animationType")
					if (_animationType != null) {
						// Not checked here. The value goes straight to closeDialogPage on back.
						animationType.value = _animationType as String
					}
				}
				run {
					val _theme = options.get("theme")
					if (_theme != null) {
						val _theme = _theme as String
						// Only "dark" selects the dark scheme. Any other value, e.g. "light",
						// gives black bar text, a #ffffff background and #181818 text.
						val textStyle = if (_theme == "dark") {
							"white"
						} else {
							"black"
						}
						// Built as an inline style string such as "backgroundColor:#181818", which
						// the render function binds over the class's white background.
						backgroundColor.value = "backgroundColor:" + if (_theme == "dark") {
							"#181818"
						} else {
							"#ffffff"
						}
						textColor.value = "color:" + if (_theme == "dark") {
							"#ffffff"
						} else {
							"#181818"
						}
						// Keeps the status bar text readable against the theme and turns off the
						// swipe-back gesture.
						page?.setPageStyle(_uO("navigationBarTextStyle" to textStyle, "disableSwipeBack" to true))
					}
				}
			})
			// Closes this dialog page with the animation passed in on load
			fun gen_onBack_fn() {
				// On failure the error is only logged and the page stays open.
				closeDialogPage(CloseDialogPageOptions(page, animationType.value, fail = fun(err: CloseDialogPageFail) {
					console.log(err)
				}))
			}
			val onBack = ::gen_onBack_fn
			// Reads each ref through unref, so changes made in onLoad trigger a re-render.
			return fun(): Any? {
				// Resolved by name on each render, since the companion's components map is empty.
				val _component_web_view = resolveComponent("web-view")
				return _cE("view", _uM("class" to "uni_verify_web_background", "style" to _nS(unref(backgroundColor))), _uA(
					_cE("view", _uM("class" to "uni_verify_web_container"), _uA(
						_cE("view", _uM("class" to "uni_verify_web_nav"), _uA(
							_cE("view", _uM("class" to "uni_verify_web_left_content"), _uA(
								_cE("text", _uM("class" to "uni_verify_web_left_icon", "onClick" to fun() {
									onBack()
								}, "style" to _nS(unref(textColor))), _tD(unref(backIcon)), 13, _uA(
									"onClick"
								))
							)),
							_cE("view", _uM("class" to "uni_verify_web_title_content"), _uA(
								_cE("text", _uM("class" to "uni_verify_web_title", "style" to _nS(unref(textColor))), _tD(unref(title)), 5)
							))
						)),
						_cV(_component_web_view, _uM("class" to "uni_verify_web_webview_container", "src" to unref(url)), null, 8, _uA(
							"src"
						))
					))
				), 4)
			}
		}
		// Merged once on first access. Later changes to the app styles are not picked up.
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			), _uA(
				__uniConfig.getAppStyles()
			))
		}
		// Builds a fresh map on every access, but styles reads it only once.
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// The title box is absolutely positioned 45 from both sides, so the title stays
				// centred while clearing the 40-wide back button. The web-view takes all remaining
				// height through flexGrow 1 with a 0% basis.
				return _uM("uni_verify_web_background" to _pS(_uM("backgroundColor" to "#FFFFFF", "width" to "100%", "height" to "100%")), "uni_verify_web_nav" to _pS(_uM("height" to 45, "width" to "100%", "position" to "relative", "flexDirection" to "row", "justifyContent" to "space-between")), "uni_verify_web_left_content" to _pS(_uM("justifyContent" to "center", "alignItems" to "center", "width" to 40, "height" to "100%")), "uni_verify_web_left_icon" to _pS(_uM("top" to 5, "height" to "100%", "fontFamily" to "uni-icon", "fontSize" to 26)), "uni_verify_web_title_content" to _pS(_uM("position" to "absolute", "height" to "100%", "top" to 0, "bottom" to 0, "left" to 45, "right" to 45, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "uni_verify_web_title" to _pS(_uM("color" to "#000000", "fontSize" to 17)), "uni_verify_web_container" to _pS(_uM("paddingTop" to "env(safe-area-inset-top,0px)", "width" to "100%", "position" to "absolute", "height" to "100%")), "uni_verify_web_webview_container" to _pS(_uM("backgroundColor" to "#f1f1f1", "paddingTop" to 10, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")))
			}
		// The fields below declare no injects, emits, props or child components.
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props: Map<String, Map<String, Any?>> = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
