package uni.UNIF079355

import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.get
import io.dcloud.uts.toString
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.setInterval
import io.dcloud.uts.clearInterval
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions
import uts.sdk.modules.domiUmeng.umengEvent

open class GenPagesIndexCode : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            // analytics events are meant to be skipped in development builds
            if ("production" != "development") {
                umengEvent("bts_oncode");
            }
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"));
            if ((options["phone"] ?: "") != "") {
                this.phone = options["phone"] ?: "";
            }
            this.isForget = (options["forget"] ?: "") != "";
            // the countdown timer id is shared at module level
            if (numberEquals(codeIntervalId, 0) && this.phone != "") {
                this.interval();
            }
        }, __ins)
        onUnload(fun(){
            // the page's countdown ends with it, so the next code page starts its own
            clearInterval(codeIntervalId);
            codeIntervalId = 0;
        }, __ins)
    }
    open var phone: String by `$data`
    open var outTime: Number by `$data`
    open var code: String by `$data`
    open var focus: Number by `$data`
    open var isLogin: Boolean by `$data`
    open var isForget: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("phone" to "", "outTime" to 90, "code" to "", "focus" to 1, "isLogin" to false, "isForget" to false)
    }
    open var interval = ::gen_interval_fn
    open fun gen_interval_fn() {
        codeIntervalId = setInterval(fun(){
            if (this.outTime > 0) {
                this.outTime--;
            } else {
                this.outTime = 0;
                clearInterval(codeIntervalId);
                codeIntervalId = 0;
            }
        }, 1000);
    }
    open var getCode = ::gen_getCode_fn
    open fun gen_getCode_fn() {
        sendCode(this.phone).then(fun(){
            this.outTime = 90;
            this.interval();
        }
        );
    }
    open var inputCode = ::gen_inputCode_fn
    open fun gen_inputCode_fn(res: UniInputEvent) {
        this.code = res.detail.value;
        var num = res.detail.value.length;
        this.focus = if (num > 2) {
            3;
        } else {
            num;
        }
        if (num > 3 && !this.isLogin) {
            this.isLogin = true;
        } else if (num < 4 && this.isLogin) {
            this.isLogin = false;
        }
    }
    open var login = ::gen_login_fn
    open fun gen_login_fn() {
        if (this.isForget) {
            checkCode(this.phone, this.code).then(fun(){
                redirectTo(RedirectToOptions(url = "/pages/user/change_password?forget=1"));
            }
            );
            return;
        }
        if ("production" != "development") {
            umengEvent("bts_taplogin");
        }
        loginCode(this.phone, this.code).then(fun(res: Any?){
            val data = res as UTSJSONObject;
            setStorage(SetStorageOptions(key = "authorization", data = data["authorization"] as String, success = fun(_data){
                getApp().globalData.authorization = data["authorization"] as String;
                setStorage(SetStorageOptions(key = "loginUser", data = data, success = fun(_data){
                    getApp().globalData.loginUser = data;
                    if (numberEquals(data["login_type"], 2)) {
                        switchTab(SwitchTabOptions(url = "/pages/home/index"));
                    } else if (numberEquals(data["sex"], 0)) {
                        reLaunch(ReLaunchOptions(url = "/pages/index/select_sex"));
                    } else if (numberEquals(data["is_user_order"], 0) && numberEquals(data["sex"], 1)) {
                        reLaunch(ReLaunchOptions(url = "/pages/index/question"));
                    } else {
                        reLaunch(ReLaunchOptions(url = "/pages/index/improve"));
                    }
                }));
            }));
        }
        );
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_navigator = resolveComponent("navigator")
        return _cE(Fragment, null, _uA(_cE("image", _uM("src" to "/static/login-background.png", "class" to "page-img")), _cE("view", _uM("class" to "status-bar-height")), _cE("view", _uM("class" to "uni-row navbar uni-align-items-center"), _uA(_cV(_component_navigator, _uM("open-type" to "navigateBack", "delta" to 1, "class" to "back uni-align-items-center"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(_cE("image", _uM("src" to "/static/chevron-states.png", "class" to "back-img")));
        }
        ), "_" to 1)), _cE("view", _uM("class" to "title"), null), if (isTrue(!_ctx.isForget)) {
            _cE("view", _uM("key" to 0, "class" to "help uni-align-items-center uni-justify-content-center"), _uA(_cV(_component_navigator, _uM("url" to "/pages/common/help?service=0&type=4", "animation-type" to "pop-in"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(_cE("view", _uM("class" to "uni-row help-block uni-align-items-center uni-justify-content-center"), _uA(_cE("image", _uM("src" to "/static/group-15618.png", "class" to "help-img")), _cE("text", _uM("class" to "help-text"), _tD(_ctx.`$t`("common.help")), 1))))
            }
            ), "_" to 1))))
        } else {
            _cC("v-if", true)
        })), _cE("view", _uM("class" to "uni-flex uni-align-items-center container"), _uA(_cE("view", _uM("class" to "uni-flex uni-justify-content-center content"), _uA(_cE("text", _uM("class" to "title-text"), _tD(_ctx.`$t`("index.code[0]")), 1), _cE("view", _uM("class" to "uni-row title-tip uni-align-items-center"), _uA(_cE("text", _uM("class" to "title-tip-text"), _tD(_ctx.`$t`("index.code[1]")), 1), _cE("text", _uM("class" to "title-tip-phone"), _tD(_ctx.phone), 1))))), _cE("view", _uM("class" to "code-block uni-row"), _uA(_cE("input", _uM("class" to "code-block-input", "type" to "number", "maxlength" to 4, "onInput" to _uA(
            _ctx.inputCode,
            fun(`$event`: UniInputEvent){
                _ctx.code = `$event`.detail.value;
            }
        ), "focus" to true, "hold-keyboard" to true, "cursor-color" to "transparent", "modelValue" to _ctx.code), null, 40, _uA(
            "onInput",
            "modelValue"
        )), _cE(Fragment, null, RenderHelpers.renderList(4, fun(_item, i, __index, _cached): Any {
            return _cE("view", _uM("class" to "code-item uni-align-items-center uni-justify-content-center", "key" to "code-" + i.toString(10)), _uA(_cE("text", _uM("class" to "code-input"), _tD(if (_ctx.code.length > i) {
                _ctx.code[i].toString();
            } else {
                "";
            }), 1)));
        }
        ), 64))), if (isTrue(_ctx.isLogin)) {
            _cE("view", _uM("key" to 0, "class" to "login uni-flex uni-justify-content-center uni-align-items-center login-true", "onClick" to fun(){
                _ctx.login();
            }), _uA(_cE("text", _uM("class" to "login-true-text"), _tD(_ctx.`$t`("index.next")), 1)), 8, _uA("onClick"));
        } else {
            _cE("view", _uM("key" to 1, "class" to "login uni-flex uni-justify-content-center uni-align-items-center login-false"), _uA(_cE("text", _uM("class" to "login-text"), _tD(_ctx.`$t`("index.next")), 1)));
        }, if (isTrue(_ctx.outTime <= 0 && _ctx.phone != "")) {
            _cE("view", _uM("key" to 2, "class" to "uni-row get-code", "onClick" to fun(){
                _ctx.getCode();
            }), _uA(_cE("text", _uM("class" to "get-code-text"), _tD(_ctx.`$t`("index.code[2]")), 1)), 8, _uA("onClick"));
        } else {
            _cE("view", _uM("key" to 3, "class" to "uni-row get-code"), _uA(_cE("text", _uM("class" to "get-code-text-s"), _tD(_ctx.outTime) + "s", 1), _cE("text", _uM("class" to "get-code-text"), _tD(_ctx.`$t`("index.code[3]")), 1)));
        }))), 64);
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("code-block-input" to _pS(_uM("width" to "750rpx", "height" to "110rpx", "position" to "absolute", "zIndex" to 1, "color" to "rgba(0,0,0,0)")), "get-code-text-s" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#E6529A", "marginRight" to "5rpx")), "get-code-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#ADADAD")), "get-code" to _pS(_uM("marginTop" to "50rpx")), "code" to _pS(_uM("display" to "none")), "title-tip-phone" to _pS(_uM("fontWeight" to "700", "fontSize" to "30rpx", "color" to "#FFFFFF", "lineHeight" to "70rpx", "transform" to "translateX(10rpx)")), "help" to _pS(_uM("width" to "150rpx")), "back-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "help-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "26rpx", "color" to "#B3B3B3", "marginLeft" to "5rpx")), "back" to _pS(_uM("width" to "100rpx")), "title" to _pS(_uM("width" to "500rpx")), "help-block" to _pS(_uM("backgroundColor" to "#1A1A1A", "width" to "120rpx", "height" to "50rpx", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx")), "help-img" to _pS(_uM("width" to "26rpx", "height" to "26rpx")), "container" to _pS(_uM("transform" to "translateY(60rpx)")), "navbar" to _pS(_uM("width" to "750rpx", "height" to "88rpx")), "page-img" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to "100%")), "content" to _pS(_uM("width" to "630rpx")), "title-text" to _pS(_uM("fontWeight" to "bold", "fontSize" to "50rpx", "color" to "#FFFFFF")), "title-tip" to _pS(_uM("marginTop" to "22rpx", "flexWrap" to "wrap")), "title-tip-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "26rpx", "color" to "#B3B3B3", "lineHeight" to "70rpx")), "code-block" to _pS(_uM("width" to "640rpx", "marginTop" to "123rpx", "position" to "relative")), "code-item" to _pS(_uM("width" to "160rpx", "height" to "110rpx")), "code-input" to _pS(_uM("width" to "110rpx", "height" to "110rpx", "backgroundColor" to "#1F1C34", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#333333", "borderRightColor" to "#333333", "borderBottomColor" to "#333333", "borderLeftColor" to "#333333", "textAlign" to "center", "fontWeight" to "700", "fontSize" to "50rpx", "color" to "#FFFFFF", "lineHeight" to "110rpx")), "login" to _pS(_uM("width" to "630rpx", "height" to "107rpx", "marginTop" to "100rpx", "borderTopLeftRadius" to "55rpx", "borderTopRightRadius" to "55rpx", "borderBottomRightRadius" to "55rpx", "borderBottomLeftRadius" to "55rpx")), "login-false" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#DEDEDE")), "login-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "32rpx", "color" to "#787878")), "login-true" to _pS(_uM("backgroundImage" to "linear-gradient(to right, #FD547D, #F120E5)")), "login-true-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "32rpx", "color" to "#FFFFFF")));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
