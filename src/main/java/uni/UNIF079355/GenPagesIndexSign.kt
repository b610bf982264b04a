package uni.UNIF079355

import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.domiUmeng.umengEvent

open class GenPagesIndexSign : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            // Build-time environment check, always true in this build
            if ("production" !== "development") {
                umengEvent("bts_onsign")
            }
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_navigator = resolveComponent("navigator")
        return _cE(Fragment, null, _uA(
            _cE("image", _uM("class" to "page-img", "src" to "/static/login-background.png")),
            _cE("scroll-view", _uM("class" to "uni-full-container"), _uA(
                _cE("view", _uM("class" to "status-bar-height")),
                _cE("view", _uM("class" to "uni-row navbar uni-align-items-center uni-justify-content-center"), _uA(
                    _cV(_component_navigator, _uM("open-type" to "navigateBack", "delta" to 1, "class" to "back uni-align-items-center"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("image", _uM("src" to "/static/chevron-states.png", "class" to "back-img"))
                        )
                    }
                    ), "_" to 1)),
                    _cE("view", _uM("class" to "title uni-align-items-center uni-justify-content-center")),
                    _cE("view", _uM("class" to "help uni-align-items-center uni-justify-content-center"))
                )),
                _cE("view", _uM("class" to "uni-align-items-center uni-justify-content-center"), _uA(
                    _cE("view", _uM("class" to "page-title container uni-justify-content-center"), _uA(
                        _cE("text", _uM("class" to "page-title-text"), _tD(this.`$t`("common.welcome")) + " " + _tD(this.`$t`("common.appName")) + "!", 1 /* TEXT */),
                        _cE("image", _uM("src" to "/static/group-15973.png", "class" to "page-title-icon")),
                        _cE("image", _uM("src" to "/static/line.png", "class" to "page-title-icon1"))
                    ))
                )),
                _cE("view", _uM("class" to "aboutme uni-align-items-center"), _uA(
                    _cE("view", _uM("class" to "container uni-align-items-center uni-justify-content-center aboutme-block", "onClick" to fun(){
                        _ctx.setFocus(true)
                    }
                    ), _uA(
                        _cE("image", _uM("src" to "/static/group-16021.png", "class" to "aboutme-bg")),
                        _cE("input", _uM("placeholder" to this.`$t`("index.sign.tip"), "placeholder-class" to "aboutme-ipt-placeholder", "class" to "aboutme-ipt container", "placeholder-style" to "font-size: 18px;", "focus" to _ctx.focus, "onInput" to _uA(
                            _ctx.setaboutme,
                            fun(event: UniInputEvent){
                                _ctx.aboutme = event.detail.value
                            }
                        ), "modelValue" to _ctx.aboutme, "maxlength" to 50, "onBlur" to fun(){
                            _ctx.setFocus(false)
                        }
                        ), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
                            "placeholder",
                            "focus",
                            "onInput",
                            "modelValue",
                            "onBlur"
                        )),
                        _cE("text", _uM("class" to "aboutme-len"), _tD(_ctx.aboutme.length) + "/50", 1 /* TEXT */)
                    ), 8 /* PROPS */, _uA(
                        "onClick"
                    ))
                )),
                _cE("view", _uM("class" to "uni-align-items-center"), _uA(
                    _cE("view", _uM("class" to "button uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                        _ctx.submit()
                    }
                    ), _uA(
                        _cE("text", _uM("class" to "button-text"), _tD(this.`$t`("common.done")), 1 /* TEXT */)
                    ), 8 /* PROPS */, _uA(
                        "onClick"
                    ))
                ))
            ))
        ), 64 /* STABLE_FRAGMENT */)
    }
    open var aboutme: String by `$data`
    open var focus: Boolean by `$data`
    open override fun data(): Map<String, Any> {
        return _uM("aboutme" to "", "focus" to true)
    }
    open var setaboutme = this::gen_setaboutme_fn
    open fun gen_setaboutme_fn(res: UniInputEvent) {
        this.aboutme = res.detail.value
    }
    open var submit = this::gen_submit_fn
    open fun gen_submit_fn() {
        edit(_uO("sign" to this.aboutme)).then(fun(){
            // Build-time environment check, always true in this build
            if ("production" !== "development") {
                umengEvent("bts_createdone")
            }
            uni_switchTab(SwitchTabOptions(url = "/pages/home/index?source=register"));
        }
        )
    }
    open var setFocus = this::gen_setFocus_fn
    open fun gen_setFocus_fn(status: Boolean) {
        this.focus = status
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("button-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "34rpx", "color" to "#FFFFFF", "lineHeight" to "48rpx")), "button" to _pS(_uM("width" to "630rpx", "height" to "110rpx", "backgroundImage" to "linear-gradient(to right, #FD547D, #F120E5)", "borderTopLeftRadius" to "55rpx", "borderTopRightRadius" to "55rpx", "borderBottomRightRadius" to "55rpx", "borderBottomLeftRadius" to "55rpx")), "aboutme-ipt" to _pS(_uM("textAlign" to "center", "fontWeight" to "400", "fontSize" to 18, "color" to "#FFFFFF")), "aboutme-ipt-placeholder" to _pS(_uM("fontWeight" to "400", "fontSize" to 18, "color" to "#666666")), "aboutme-len" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#4D4D4D", "lineHeight" to "70rpx", "position" to "absolute", "right" to "46rpx", "bottom" to "46rpx")), "aboutme-block" to _pS(_uM("width" to "690rpx", "height" to "677rpx", "position" to "relative")), "aboutme-bg" to _pS(_uM("width" to "690rpx", "height" to "677rpx", "position" to "absolute")), "aboutme" to _pS(_uM("height" to "765rpx")), "page-title-icon1" to _pS(_uM("width" to "113rpx", "height" to "17rpx", "position" to "absolute", "left" to "210rpx", "top" to "150rpx")), "page-title-icon" to _pS(_uM("width" to "50rpx", "height" to "35rpx", "position" to "absolute", "left" to "330rpx", "top" to "60rpx")), "page-title-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "50rpx", "color" to "#FFFFFF", "lineHeight" to "70rpx")), "page-title" to _pS(_uM("height" to "209rpx", "position" to "relative")), "container" to _pS(_uM("width" to "690rpx")), "help-img" to _pS(_uM("width" to "26rpx", "height" to "26rpx")), "help-block" to _pS(_uM("backgroundColor" to "#1A1A1A", "width" to "120rpx", "height" to "50rpx", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx")), "help" to _pS(_uM("width" to "150rpx")), "back-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "help-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "26rpx", "color" to "#B3B3B3", "marginLeft" to "5rpx")), "title" to _pS(_uM("width" to "500rpx")), "back" to _pS(_uM("width" to "100rpx")), "navbar" to _pS(_uM("width" to "750rpx", "height" to "88rpx")), "page-img" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to "100%")), "title-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "36rpx", "color" to "#FFFFFF")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
