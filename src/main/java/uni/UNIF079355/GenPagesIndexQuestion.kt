/*
 * Asks one question with four age-range answers. Tapping an answer stores its index in answer;
 * next does nothing until an answer is chosen and then relaunches to index/search. On load the
 * page sends an analytics event and saves its registration step through edit. The chosen answer
 * only styles the options and enables the button; it is not put into the search url.
 */
package uni.UNIF079355

import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import uts.sdk.modules.domiUmeng.umengEvent

/**
 * Sign-up step of a man who has no membership order yet (sex 1, is_user_order 0): he says whom he
 * is looking for, and the matching screen (index/search) follows, which leads on to the order page.
 */
open class GenPagesIndexQuestion : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions){
            // The two string literals always differ, so umengEvent fires on every load.
            if ("production" !== "development") {
                umengEvent("bts_onquestion")
            }
            // White bar text on black, matching the dark background image.
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
            // Records the current registration step, as select_sex and user_order do.
            edit(_uO("register_step" to "question"))
        }, __ins)
    }
    /**
     * Index of the chosen answer; -1 while none is chosen, which keeps the next button inactive.
     */
    open var answer: Number by `$data`
    /**
     * The four option labels, shown as they are; the index of the tapped label is stored in
     * answer.
     */
    open var answers: UTSArray<String> by `$data`
    override fun data(): Map<String, Any?> {
        // answer starts at -1, so on first render no option is highlighted and next is grey.
        return _uM("answer" to -1, "answers" to _uA("18-22岁", "23-26岁", "27-30岁", "30岁以上"))
    }
    open var select = ::gen_select_fn
    open fun gen_select_fn(idx: Number) {
        // Only sets the index; tapping the selected option again keeps it selected.
        this.answer = idx
    }
    open var next = ::gen_next_fn
    open fun gen_next_fn() {
        // Without a choice the tap is ignored, matching the grey next-false style.
        if (numberEquals(this.answer, -1)) {
            return
        }
        // reLaunch closes the open pages before opening search, so there is no back step to this
        // screen.
        reLaunch(ReLaunchOptions(url = "/pages/index/search"))
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_navigator = resolveComponent("navigator")
        return _cE(Fragment, null, _uA(
            _cE("image", _uM("src" to "/static/login-background.png", "class" to "page-img")),
            _cE("view", _uM("class" to "status-bar-height")),
            _cE("view", _uM("class" to "uni-row navbar uni-align-items-center uni-justify-content-center"), _uA(
                _cE("view", _uM("class" to "back")),
                _cE("view", _uM("class" to "title")),
                _cE("view", _uM("class" to "help uni-align-items-center uni-justify-content-center"), _uA(
                    _cV(_component_navigator, _uM("url" to "/pages/common/help?service=0&type=4", "animation-type" to "pop-in"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "uni-row help-block uni-align-items-center uni-justify-content-center"), _uA(
                                _cE("image", _uM("src" to "/static/group-15618.png", "class" to "help-img")),
                                _cE("text", _uM("class" to "help-text"), _tD(_ctx.`$t`("common.help")), 1)
                            ))
                        )
                    }), "_" to 1))
                ))
            )),
            _cE("view", _uM("class" to "uni-flex uni-align-items-center container"), _uA(
                _cE("view", _uM("class" to "uni-flex uni-justify-content-center content"), _uA(
                    _cE("text", _uM("class" to "title-text"), "你想遇见多大的她？"),
                    _cE("text", _uM("class" to "title-text-tip"), "选择后为你匹配合适的女生"),
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.answers, fun(item, idx, __index, _cached): Any {
                        // Adds answer-selected when idx equals answer. With answer 2, the third
                        // label turns pink.
                        return _cE("view", _uM("key" to "answer-" + idx.toString(10), "class" to _nC("answer uni-align-items-center uni-justify-content-center${if (numberEquals(idx, _ctx.answer)) {
                            " answer-selected"
                        } else {
                            ""
                        }
                        }"), "onClick" to fun(){
                            _ctx.select(idx)
                        }), _uA(
                            _cE("text", _uM("class" to "answer-text"), _tD(item), 1)
                        ), 10, _uA(
                            "onClick"
                        ))
                    }), 128)
                )),
                _cE("view", _uM("class" to _nC("next uni-flex uni-justify-content-center uni-align-items-center${if (numberEquals(_ctx.answer, -1)) {
                    " next-false"
                } else {
                    " next-true"
                }
                }"), "onClick" to fun(){
                    _ctx.next()
                }), _uA(
                    _cE("text", _uM("class" to "next-text"), _tD(_ctx.`$t`("index.next")), 1)
                ), 10, _uA(
                    "onClick"
                ))
            ))
        ), 64)
    }
    companion object {
        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // answer-selected changes only the background colour and is applied on top of the
                // answer class.
                return _uM("help-img" to _pS(_uM("width" to "26rpx", "height" to "26rpx")), "help-block" to _pS(_uM("backgroundColor" to "#1A1A1A", "width" to "120rpx", "height" to "50rpx", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx")), "help" to _pS(_uM("width" to "150rpx")), "help-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "26rpx", "color" to "#B3B3B3", "marginLeft" to "5rpx")), "title" to _pS(_uM("width" to "500rpx")), "back" to _pS(_uM("width" to "100rpx")), "navbar" to _pS(_uM("width" to "750rpx", "height" to "88rpx")), "container" to _pS(_uM("marginTop" to "100rpx")), "page-img" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to "100%")), "content" to _pS(_uM("width" to "630rpx")), "title-text" to _pS(_uM("fontWeight" to "bold", "fontSize" to "50rpx", "color" to "#FFFFFF")), "title-text-tip" to _pS(_uM("fontWeight" to "400", "fontSize" to "26rpx", "color" to "#B3B3B3", "marginTop" to "20rpx", "marginBottom" to "40rpx")), "answer" to _pS(_uM("width" to "630rpx", "height" to "100rpx", "marginTop" to "30rpx", "backgroundColor" to "#1F1C34", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx")), "answer-selected" to _pS(_uM("backgroundColor" to "#F9409C")), "answer-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "32rpx", "color" to "#FFFFFF")), "next" to _pS(_uM("width" to "630rpx", "height" to "107rpx", "marginTop" to "100rpx", "borderTopLeftRadius" to "55rpx", "borderTopRightRadius" to "55rpx", "borderBottomRightRadius" to "55rpx", "borderBottomLeftRadius" to "55rpx")), "next-false" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#DEDEDE")), "next-true" to _pS(_uM("backgroundImage" to "linear-gradient(to right, #FD547D, #F120E5)")), "next-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "32rpx", "color" to "#FFFFFF")))
            }
        /**
         * No props, emits, injections or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
