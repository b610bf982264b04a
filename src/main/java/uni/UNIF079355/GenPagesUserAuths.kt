package uni.UNIF079355

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.permissionHandlerPlus.PermissionObject

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import uts.sdk.modules.permissionHandlerPlus.*

open class GenPagesUserAuths : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
            this.getAuths()
        }, __ins)
        onPageShow(fun() {
            // The auth page just visited leaves its index in the cache; reflect the submitted state locally
            if (app.globalData.cache !== null) {
                if (numberEquals(app.globalData.cache as Number, 0)) {
                    this.auths["qualification_auth"] = 2
                } else if (numberEquals(app.globalData.cache as Number, 1)) {
                    this.auths["job_auth"] = 2
                } else if (numberEquals(app.globalData.cache as Number, 2)) {
                    this.auths["car_auth"] = 2
                } else {
                    this.auths["user_auth"] = 1
                }
                app.globalData.cache = null
            }
        }, __ins)
    }
    var auths: UTSJSONObject by `$data`
    var showToast: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("auths" to _uO("user_auth" to 0, "qualification_auth" to 0, "job_auth" to 0, "car_auth" to 0), "showToast" to false)
    }
    open var getAuths = ::gen_getAuths_fn
    open fun gen_getAuths_fn(): UTSPromise<Unit> = wrapUTSPromise {
        this.auths = authStatus().await() as UTSJSONObject
    }
    open var userAuth = ::gen_userAuth_fn
    open fun gen_userAuth_fn() {
        checkPermission("Camera", fun(cameraStatus: String){
            checkPermission("Microphone", fun(microphoneStatus: String){
                if (cameraStatus == "denied" && microphoneStatus == "denied") {
                    showModal(ShowModalOptions(title = "相机、麦克风权限申请说明", content = "正在申请相机、麦克风权限用于人脸实名。允许或拒绝均不会获取任何隐私信息。", success = fun(res){
                            if (res.confirm) {
                                requestPermissions(PermissionObject(utsArrayOf("Camera","Microphone"), fun(_){
                                    navigateTo(NavigateToOptions(url = "/pages/common/face_auth", animationType = "pop-in"))
                                } , fun(_){
                                    navigateTo(NavigateToOptions(url = "/pages/common/face_auth", animationType = "pop-in"))
                                }),
                                )
                            }
                        }
                    ))
                } else if (cameraStatus == "denied") {
                    showModal(ShowModalOptions(title = "相机权限申请说明", content = "正在申请相机权限用于人脸实名。允许或拒绝均不会获取任何隐私信息。", success = fun(res){
                            if (res.confirm) {
                                requestPermissions(PermissionObject(utsArrayOf("Camera"), fun(_){
                                    navigateTo(NavigateToOptions(url = "/pages/common/face_auth", animationType = "pop-in"))
                                } , fun(_){
                                    navigateTo(NavigateToOptions(url = "/pages/common/face_auth", animationType = "pop-in"))
                                }),
                                )
                            }
                        }
                    ))
                } else if (microphoneStatus == "denied") {
                    showModal(ShowModalOptions(title = "麦克风权限申请说明", content = "正在申请麦克风权限用于人脸实名。允许或拒绝均不会获取任何隐私信息。", success = fun(res){
                            if (res.confirm) {
                                requestPermissions(PermissionObject(utsArrayOf("Microphone"), fun(_){
                                    navigateTo(NavigateToOptions(url = "/pages/common/face_auth", animationType = "pop-in"))
                                } , fun(_){
                                    navigateTo(NavigateToOptions(url = "/pages/common/face_auth", animationType = "pop-in"))
                                }),
                                )
                            }
                        }
                    ))
                } else {
                    navigateTo(NavigateToOptions(url = "/pages/common/face_auth", animationType = "pop-in"))
                }
            }
            )
        }
        )
    }
    open var toAuth = ::gen_toAuth_fn
    open fun gen_toAuth_fn(idx: Number) {
        if (numberEquals(this.auths["user_auth"], 0)) {
            this.setShowToast()
            return
        }
        app.globalData.cache = idx
        navigateTo(NavigateToOptions(url = "/pages/user/auth"))
    }
    open var setShowToast = ::gen_setShowToast_fn
    open fun gen_setShowToast_fn() {
        if (this.showToast) {
            this.showToast = false
        } else {
            this.showToast = true
        }
    }
    override fun `$render`(): Any? {
        this.`$`.renderCache
        val _component_navigator = resolveComponent("navigator")
        return createElementVNode(Fragment, null, utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "page uni-full-container uni-align-items-center"), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "page-top"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "status-bar-height")),
                    createElementVNode("view", utsMapOf("class" to "uni-row"), utsArrayOf(
                        createVNode(_component_navigator, utsMapOf("open-type" to "navigateBack", "delta" to 1), utsMapOf("default" to withSlotCtx(
                            fun(): UTSArray<Any> {
                                return utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "back uni-align-items-center uni-justify-content-center"), utsArrayOf(
                                        createElementVNode("image", utsMapOf("src" to "/static/chevron-states.png", "class" to "title-item-img"))
                                    ))
                                )
                            }
                        ), "_" to 1))
                    ))
                )),
                createElementVNode("view", utsMapOf("class" to "container"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "uni-row uni-align-items-center"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "item-icon uni-justify-content-center"), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to "/static/image-3499.png", "class" to "item-icon-img"))
                        )),
                        createElementVNode("text", utsMapOf("class" to "item-icon-text"), "认证特权")
                    )),
                    createElementVNode("text", utsMapOf("class" to "item-icon-tip"), "获得认证特权的用户才能进行认证，认证的信息仅用于审核认证，将不会对外展示，认证通过后将会展示对应的认证标识")
                )),
                createElementVNode("view", utsMapOf("class" to "container auth uni-align-items-center"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "auth-item uni-row uni-align-items-center"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "auth-item-icon"), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to "/static/group-15755.png", "class" to "auth-item-icon-img"))
                        )),
                        createElementVNode("view", utsMapOf("class" to "auth-item-title"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "auth-item-title-text"), "实人认证")
                        )),
                        if (numberEquals(this.auths["user_auth"], 0)) {
                            createElementVNode("view", utsMapOf("key" to 0, "class" to "auth-item-botton uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                                this.userAuth()
                            }), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "auth-item-botton-text"), "去认证")
                            ), 8, utsArrayOf(
                                "onClick"
                            ))
                        } else {
                            createElementVNode("view", utsMapOf("key" to 1, "class" to "auth-item-botton1 uni-align-items-center uni-justify-content-center"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "auth-item-botton-text1"), toDisplayString(if (numberEquals(this.auths["user_auth"], 1)) {
                                    "已认证"
                                } else {
                                    "审核中"
                                }
                                ), 1)
                            ))
                        }
                    ))
                )),
                createElementVNode("view", utsMapOf("class" to "container auth uni-align-items-center"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "auth-item uni-row uni-align-items-center"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "auth-item-icon"), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to "/static/group-15756.png", "class" to "auth-item-icon-img"))
                        )),
                        createElementVNode("view", utsMapOf("class" to "auth-item-title"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "auth-item-title-text"), "学历认证")
                        )),
                        if (run {
                                val _tmp0 = this.auths["qualification_auth"]
                                numberEquals(_tmp0, 0) || numberEquals(_tmp0, 3)
                            }) {
                            createElementVNode("view", utsMapOf("key" to 0, "class" to "auth-item-botton uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                                this.toAuth(0)
                            }), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "auth-item-botton-text"), toDisplayString(if (numberEquals(this.auths["qualification_auth"], 0)) {
                                    "去认证"
                                } else {
                                    "审核未通过"
                                }), 1)
                            ), 8, utsArrayOf(
                                "onClick"
                            ))
                        } else {
                            createElementVNode("view", utsMapOf("key" to 1, "class" to "auth-item-botton1 uni-align-items-center uni-justify-content-center"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "auth-item-botton-text1"), toDisplayString(if (numberEquals(this.auths["qualification_auth"], 1)) {
                                    "已认证"
                                } else {
                                    "审核中"
                                }), 1)
                            ))
                        }
                    ))
                )),
                createElementVNode("view", utsMapOf("class" to "container auth uni-align-items-center"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "auth-item uni-row uni-align-items-center"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "auth-item-icon"), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to "/static/group-15757.png", "class" to "auth-item-icon-img"))
                        )),
                        createElementVNode("view", utsMapOf("class" to "auth-item-title"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "auth-item-title-text"), "职业认证")
                        )),
                        if (run {
                                val _tmp1 = this.auths["job_auth"]
                                numberEquals(_tmp1, 0) || numberEquals(_tmp1, 3)
                            }) {
                            createElementVNode("view", utsMapOf("key" to 0, "class" to "auth-item-botton uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                                this.toAuth(1)
                            }), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "auth-item-botton-text"), toDisplayString(if (numberEquals(this.auths["job_auth"], 0)) {
                                    "去认证"
                                } else {
                                    "审核未通过"
                                }), 1)
                            ), 8, utsArrayOf(
                                "onClick"
                            ))
                        } else {
                            createElementVNode("view", utsMapOf("key" to 1, "class" to "auth-item-botton1 uni-align-items-center uni-justify-content-center"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "auth-item-botton-text1"), toDisplayString(if (numberEquals(this.auths["job_auth"], 1)) {
                                    "已认证"
                                } else {
                                    "审核中"
                                }), 1)
                            ))
                        }
                    ))
                )),
                createElementVNode("view", utsMapOf("class" to "container auth uni-align-items-center"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "auth-item uni-row uni-align-items-center"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "auth-item-icon"), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to "/static/group-15758.png", "class" to "auth-item-icon-img"))
                        )),
                        createElementVNode("view", utsMapOf("class" to "auth-item-title"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "auth-item-title-text"), "车辆认证")
                        )),
                        if (run {
                                val _tmp2 = this.auths["car_auth"]
                                numberEquals(_tmp2, 0) || numberEquals(_tmp2, 3)
                            }) {
                            createElementVNode("view", utsMapOf("key" to 0, "class" to "auth-item-botton uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                                this.toAuth(2)
                            }), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "auth-item-botton-text"), toDisplayString(if (numberEquals(this.auths["car_auth"], 0)) {
                                    "去认证"
                                } else {
                                    "审核未通过"
                                }), 1)
                            ), 8, utsArrayOf(
                                "onClick"
                            ))
                        } else {
                            createElementVNode("view", utsMapOf("key" to 1, "class" to "auth-item-botton1 uni-align-items-center uni-justify-content-center"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "auth-item-botton-text1"), toDisplayString(if (numberEquals(this.auths["car_auth"], 1)) {
                                    "已认证"
                                } else {
                                    "审核中"
                                }), 1)
                            ))
                        }
                    ))
                ))
            )),
            if (this.showToast) {
                createElementVNode("view", utsMapOf("key" to 0, "class" to "toast uni-align-items-center uni-justify-content-center"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "toast-item uni-align-items-center uni-justify-content-center"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "toast-item-img-block"), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to "/static/image-3499.png", "class" to "toast-item-img"))
                        )),
                        createElementVNode("view", utsMapOf("class" to "toast-item-text-block"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "toast-item-text"), "欢迎开启认证之旅")
                        )),
                        createElementVNode("view", utsMapOf("class" to "toast-item-tip-block"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "toast-item-tip"), "为了保障认证的真实性，我们需要您先完成实人认证。通过后，您就可以自由添加学历、职业等特色认证啦！特色认证由我们的专业团队人工审核，确保安全可靠。现在就完成实人认证吧！")
                        )),
                        createElementVNode("view", utsMapOf("class" to "toast-item-buttom uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                            this.userAuth()
                        }), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "toast-item-buttom-text"), "去认证")
                        ), 8, utsArrayOf(
                            "onClick"
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "clean uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                        this.setShowToast()
                    }), utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to "/static/group-15110.png", "class" to "auth-item-icon-img"))
                    ), 8, utsArrayOf(
                        "onClick"
                    ))
                ))
            } else {
                createCommentVNode("v-if", true)
            }
        ), 64)
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { normalizeCssStyles(utsArrayOf(
            styles0
        )) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf(
                    "clean" to padStyleMapOf(utsMapOf("height" to "150rpx")),
                    "toast-item-buttom-text" to padStyleMapOf(utsMapOf("fontWeight" to "400", "fontSize" to "34rpx", "color" to "#FFFFFF", "lineHeight" to "48rpx")),
                    "toast-item-buttom" to padStyleMapOf(utsMapOf("width" to "530rpx", "height" to "90rpx", "backgroundImage" to "linear-gradient(to right, #F86676, #FC6DA3)", "borderTopLeftRadius" to "45rpx", "borderTopRightRadius" to "45rpx", "borderBottomRightRadius" to "45rpx", "borderBottomLeftRadius" to "45rpx")),
                    "toast-item-tip" to padStyleMapOf(utsMapOf("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#1A1A1A", "lineHeight" to "56rpx")),
                    "toast-item-tip-block" to padStyleMapOf(utsMapOf("width" to "530rpx", "height" to "314rpx")),
                    "toast-item-text" to padStyleMapOf(utsMapOf("fontWeight" to "700", "fontSize" to "32rpx", "color" to "#1A1A1A", "lineHeight" to "56rpx")),
                    "toast-item-text-block" to padStyleMapOf(utsMapOf("height" to "86rpx")),
                    "toast-item-img" to padStyleMapOf(utsMapOf("width" to "110rpx", "height" to "110rpx")),
                    "toast-item-img-block" to padStyleMapOf(utsMapOf("height" to "130rpx")),
                    "toast-item" to padStyleMapOf(utsMapOf("width" to "650rpx", "height" to "730rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx")),
                    "toast" to padStyleMapOf(utsMapOf("position" to "absolute", "backgroundColor" to "rgba(0,0,0,0.5)", "width" to "750rpx", "height" to "100%")),
                    "auth-item-botton-text1" to padStyleMapOf(utsMapOf("fontWeight" to "400", "fontSize" to "26rpx", "color" to "#F96779", "lineHeight" to "37rpx")),
                    "auth-item-botton-text" to padStyleMapOf(utsMapOf("fontWeight" to "400", "fontSize" to "26rpx", "color" to "#FFFFFF", "lineHeight" to "37rpx")),
                    "auth-item-botton1" to padStyleMapOf(utsMapOf("width" to "194rpx", "height" to "70rpx", "backgroundColor" to "rgba(249,103,121,0.08)", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx")),
                    "auth-item-botton" to padStyleMapOf(utsMapOf("width" to "194rpx", "height" to "69rpx", "backgroundImage" to "linear-gradient(to right, #F86675, #FC6DA3)", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx")),
                    "auth-item-title-text" to padStyleMapOf(utsMapOf("fontWeight" to "700", "fontSize" to "32rpx", "color" to "#FFFFFF", "lineHeight" to "45rpx")),
                    "auth-item-title" to padStyleMapOf(utsMapOf("width" to "328rpx")),
                    "auth-item-icon-img" to padStyleMapOf(utsMapOf("width" to "70rpx", "height" to "70rpx")),
                    "auth-item-icon" to padStyleMapOf(utsMapOf("width" to "88rpx")),
                    "auth-item" to padStyleMapOf(utsMapOf("width" to "610rpx", "height" to "150rpx")),
                    "auth" to padStyleMapOf(utsMapOf("width" to "690rpx", "height" to "150rpx", "backgroundColor" to "#25252A", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginBottom" to "30rpx")),
                    "item-icon-tip" to padStyleMapOf(utsMapOf("fontWeight" to "700", "fontSize" to "24rpx", "color" to "#FFFFFF", "lineHeight" to "34rpx", "marginBottom" to "60rpx")),
                    "item-icon-text" to padStyleMapOf(utsMapOf("fontWeight" to "400", "fontSize" to "44rpx", "color" to "#FFFFFF", "lineHeight" to "60rpx")),
                    "item-icon-img" to padStyleMapOf(utsMapOf("width" to "60rpx", "height" to "60rpx")),
                    "item-icon" to padStyleMapOf(utsMapOf("width" to "70rpx", "height" to "100rpx")),
                    "container" to padStyleMapOf(utsMapOf("width" to "690rpx")),
                    "title-item-img" to padStyleMapOf(utsMapOf("width" to "40rpx", "height" to "40rpx")),
                    "back" to padStyleMapOf(utsMapOf("width" to "100rpx", "height" to "100rpx")),
                    "page-top" to padStyleMapOf(utsMapOf("width" to "750rpx")),
                    "page" to padStyleMapOf(utsMapOf("backgroundColor" to "#000000"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
