package uni.UNIF079355

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import uts.sdk.modules.utsOpenSchema.openSchema

open class GenPagesCommonNewVersion : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            // Consume the value handed over through globalData; the close icon is shown unless it equals 1
            val app = getApp()
                val cache = app.globalData.cache
            app.globalData.cache = null;
            if (cache != null) {
                this.closable = !numberEquals(cache as Number, 1)
            }
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        with (this) {
            return _cE("view", _uM("class" to "page uni-full-container uni-justify-content-center uni-align-items-center"), _uA(
                _cE("view", _uM("class" to "block uni-align-items-center"), _uA(
                    _cE("image", _uM("src" to "/static/group-15142.png", "class" to "icon")),
                    _cE("view", _uM("class" to "block1 uni-align-items-center"), _uA(
                        _cE("view", _uM("class" to "block2 uni-justify-content-center"), _uA(
                            _cE("text", _uM("class" to "title"), _tD(`$t`("common.newVersion.content")), 1)
                        )),
                        _cE("view", _uM("class" to "button uni-align-items-center uni-justify-content-center", "onClick" to fun(){ openStore() }), _uA(
                            _cE("text", _uM("class" to "button-text"), _tD(`$t`("common.newVersion.upgradeNow")), 1)
                        ), 8, _uA(
                            "onClick"
                        ))
                    )),
                    if (isTrue(closable)) {
                        _cE("image", _uM("key" to 0, "src" to "/static/group-15110.png", "class" to "clear-icon", "onClick" to fun(){ close() }), null, 8, _uA(
                            "onClick"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            ))
        }
    }
    open var closable: Boolean by `$data`
    override fun data(): Map<String, Any> {
        return _uM("closable" to false)
    }
    open var close = ::gen_close_fn
    open fun gen_close_fn() {
        closeDialogPage(null);
    }
    open var openStore = ::gen_openStore_fn
    open fun gen_openStore_fn() {
        openSchema("market://details?id=com.example.app");
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("clear-icon" to _pS(_uM("width" to "70rpx", "height" to "70rpx")), "button-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "34rpx", "color" to "#FFFFFF", "lineHeight" to "48rpx")), "button" to _pS(_uM("width" to "530rpx", "height" to "90rpx", "backgroundImage" to "linear-gradient(to right, #FF1FE2, #FFB29C)", "borderTopLeftRadius" to "45rpx", "borderTopRightRadius" to "45rpx", "borderBottomRightRadius" to "45rpx", "borderBottomLeftRadius" to "45rpx")), "title" to _pS(_uM("fontWeight" to "700", "fontSize" to "32rpx", "color" to "#1A1A1A", "lineHeight" to "56rpx")), "block2" to _pS(_uM("height" to "206rpx")), "block1" to _pS(_uM("width" to "650rpx", "height" to "356rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "position" to "relative", "bottom" to "60rpx")), "icon" to _pS(_uM("width" to "650rpx", "height" to "302rpx")), "block" to _pS(_uM("width" to "650rpx", "position" to "relative")), "page" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.5)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
