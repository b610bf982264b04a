package uni.UNIF079355

import io.dcloud.uniapp.extapi.getAppAuthorizeSetting
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.openAppAuthorizeSetting
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.encodeURIComponent

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent

open class GenPagesCommonFaceAuth : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageShow(fun() {
            // Face verification needs both camera and microphone; otherwise ask the user to grant them in settings,
            // checked again when the page shows on the way back from there
            val result = getAppAuthorizeSetting()
            if (result.cameraAuthorized == "authorized" && result.microphoneAuthorized == "authorized") {
                if (this.src == "") {
                    this.getFaceVerifyToken()
                }
            } else {
                showModal(ShowModalOptions(title = `$t`(this, "permission.cameraAndMicrophone[0]"), content = `$t`(this, "permission.cameraAndMicrophone[1]"), cancelText = `$t`(this, "permission.cameraAndMicrophone[2]"), confirmText = `$t`(this, "permission.cameraAndMicrophone[3]"), success = { result: UniShowModalResult ->
                    if (result.confirm) {
                        openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions())
                    } else {
                        getApp().globalData.cache = null
                        navigateBack(NavigateBackOptions(1))
                    }
                }))
            }
        }, __ins)
    }

    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_web_view = resolveComponent("web-view")
        return _cE(Fragment, null, _uA(
            _cE("view", _uM("class" to "status-bar-height")),
            if (isTrue(this.src)) {
                _cV(_component_web_view, _uM("key" to 0, "id" to "face", "src" to this.src, "ref" to "webviewRef", "onMessage" to this.postMessage), null, 8, _uA(
                    "src",
                    "onMessage"
                ))
            } else {
                _cC("v-if", true)
            }
        ), 64)
    }

    open var src: String by `$data`

    open var verifyToken: String by `$data`

    override fun data(): Map<String, Any?> {
        return _uM("src" to "", "verifyToken" to "")
    }

    open var getFaceVerifyToken = ::gen_getFaceVerifyToken_fn
    open fun gen_getFaceVerifyToken_fn() {
        uni.UNIF079355.getFaceVerifyToken().then({ res ->
            val verifyToken = res as String
            this.verifyToken = verifyToken
            this.src = ("https://brain.baidu.com/face/print/?token=" + verifyToken + "&useNative=1&successUrl=" + encodeURIComponent(www() + "/face/success.html") + "&failedUrl=" + encodeURIComponent(www() + "/face/fail.html"))
        })
    }

    open var postMessage = ::gen_postMessage_fn
    open fun gen_postMessage_fn(res: UniWebViewMessageEvent) {
        faceAuth(this.verifyToken).then({
            navigateBack(NavigateBackOptions(1))
        }, {
            this.src = www() + "/face/fail.html"
        })
    }

    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("menu" to _pS(_uM("height" to "80rpx")), "close" to _pS(_uM("width" to "125rpx", "height" to "80rpx")), "close-text" to _pS(_uM("fontSize" to "26rpx", "fontWeight" to "700")), "title" to _pS(_uM("width" to "500rpx", "height" to "80rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
