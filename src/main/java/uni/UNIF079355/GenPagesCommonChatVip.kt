package uni.UNIF079355

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo

open class GenPagesCommonChatVip : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions) {
            val cache = getApp().globalData.cache
            if (cache != null) {
                this.userCache = cache as UTSJSONObject
            }
            getApp().globalData.cache = null
            this.hour = Date().getHours()
        }, __ins)
    }

    override fun `$render`(): Any? {
        val _ctx = this
        this.`$`.renderCache
        return _cE("view", _uM("class" to "uni-full-container uni-align-items-center uni-justify-content-center page"), _uA(
            _cE("view", _uM("class" to "icon"), _uA(
                _cE("image", _uM("src" to "/static/group-16041.png", "class" to "icon")),
                _cE("view", _uM("class" to "button uni-row uni-justify-content-center"), _uA(
                    _cE("view", _uM("class" to "clean"), _uA(
                        _cE("view", _uM("class" to "clean-item uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                            _ctx.toMsg()
                        }), _uA(
                            _cE("text", _uM("class" to "clean-item-text"), _tD(if ((_ctx.hour >= 8 && _ctx.hour <= 20)) {
                                `$t`(_ctx, "common.cancel")
                            } else {
                                `$t`(_ctx, "common.goChat")
                            }), 1)
                        ), 8, _uA(
                            "onClick"
                        ))
                    )),
                    _cE("image", _uM("src" to "/static/group-16043.png", "class" to "vip", "onClick" to fun(){
                        _ctx.toVip()
                    }), null, 8, _uA(
                        "onClick"
                    ))
                ))
            ))
        ))
    }

    open var hour:Number by `$data`
    open var userCache:UTSJSONObject? by `$data`

    override fun data(): Map<String, Any?> {
        return _uM("hour" to 0, "userCache" to null)
    }

    open var toMsg = ::gen_toMsg_fn
    open fun gen_toMsg_fn() {
        // Between 8 and 20 o'clock the button only closes the dialog
        if (this.hour >= 8 && this.hour <= 20) {
            closeDialogPage(null)
            return
        }
        if (this.userCache != null) {
            getApp().globalData.cache = this.userCache
        }
        closeDialogPage(null)
        navigateTo(NavigateToOptions(url = "/pages/message/chat"))
    }
    open var toVip = ::gen_toVip_fn
    open fun gen_toVip_fn() {
        closeDialogPage(null)
        navigateTo(NavigateToOptions(url = "/pages/user/chat_vip"))
    }

    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            )) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("vip" to _pS(_uM("width" to "373rpx", "height" to "90rpx")), "button" to _pS(_uM("width" to "650rpx", "height" to "90rpx", "position" to "absolute", "bottom" to "55rpx")), "clean-item-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#CC9DF9")), "clean-item" to _pS(_uM("width" to "217rpx", "height" to "90rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#CC9DF9", "borderRightColor" to "#CC9DF9", "borderBottomColor" to "#CC9DF9", "borderLeftColor" to "#CC9DF9", "borderTopLeftRadius" to "45rpx", "borderTopRightRadius" to "45rpx", "borderBottomRightRadius" to "45rpx", "borderBottomLeftRadius" to "45rpx")), "clean" to _pS(_uM("width" to "237rpx")), "icon" to _pS(_uM("width" to "650rpx", "height" to "1038rpx")), "page" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.5)", "position" to "relative")));
            }
        
    }
}
