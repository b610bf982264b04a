package uni.UNIF079355

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.compressImage
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.openAppAuthorizeSetting
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.CompressImageOptions
import uts.sdk.modules.DCloudUniMedia.CompressImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesUserIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer){
        onLoad(fun(_: OnLoadOptions) {
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
        }, __ins)
        onPageShow(fun() {
            this.getProgress()
            // a cached value of 0 switches chatTimeVal on; the cache is cleared afterwards
            var cache = getApp().globalData.cache
            if (cache != null) {
                if (numberEquals(cache as Number, 0)) {
                    this.chatTimeVal = true
                }
                getApp().globalData.cache = null
            }
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_navigator = resolveComponent("navigator")
        return _cE(Fragment, null, _uA(
            _cE("image", _uM("src" to "/static/login-background.png", "class" to "page-img")),
            _cE("scroll-view", _uM("class" to "uni-full-container uni-align-items-center"), _uA(
                _cE("view", _uM("class" to "status-bar-height")),
                _cE("view", _uM("class" to "user container uni-row"), _uA(
                    _cE("view", _uM("class" to "user-head uni-justify-content-center", "onClick" to fun(){
                        _ctx.changeHead()
                    }), _uA(
                        _cE("image", _uM("src" to head, "class" to "user-head-img"), null, 8, _uA(
                            "src"
                        )),
                        if (numberEquals(data["image_status"] as Number, 1)) {
                            _cC("v-if", true)
                        } else _cE("view", _uM("key" to 0, "class" to "user-head-img user-head-img-mask uni-align-items-center uni-justify-content-center"), _uA(
                            _cE("text", _uM("class" to "user-head-img-mask-text"), _tD(if (numberEquals(data["image_status"] as Number, 0)) {
                                `$t`("user.index[0]")
                            } else {
                                `$t`("user.index[1]")
                            }), 1)
                        ))
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "user-data uni-justify-content-center"), _uA(
                        _cE("text", _uM("class" to "user-data-nick"), _tD(data["nick"]), 1),
                        if ((data["data"] as UTSJSONObject)["ip_city"] != "") {
                            _cE("text", _uM("key" to 0, "class" to "user-data-ipcity"), "IP：" + _tD((data["data"] as UTSJSONObject)["ip_city"]), 1)
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                )),
                if (numberEquals(data["is_user_order"] as Number, 1)) {
                    _cE("view", _uM("key" to 0, "class" to "vips uni-row container"), _uA(
                        _cE("view", _uM("class" to "auth-vip"), _uA(
                            _cE("image", _uM("src" to "/static/16285.png", "class" to "auth-vip-img")),
                            _cE("image", _uM("src" to "/static/16301.png", "class" to "auth-vip-icon", "onClick" to fun(){
                                _ctx.toAuths()
                            }), null, 8, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("view", _uM("class" to "auth-chat"), _uA(
                            _cE("image", _uM("src" to "/static/16286.png", "class" to "auth-vip-img")),
                            _cE("text", _uM("class" to "chat-vip-time"), "有效期：" + _tD(((data["chat_time"] ?: "") as String).split(" ")[0]), 1),
                            _cV(_component_navigator, _uM("url" to "/pages/user/chat_vip", "class" to "chat-vip"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("image", _uM("src" to "/static/16302.png", "class" to "auth-vip-icon1"))
                                )
                            }), "_" to 1))
                        ))
                    ))
                } else {
                    _cE("view", _uM("key" to 1, "class" to "vips container"), _uA(
                        _cE("image", _uM("src" to "/static/17085.png", "class" to "advanced-icon")),
                        if (isTrue(!_ctx.chatTime)) {
                            _cV(_component_navigator, _uM("key" to 0, "url" to "/pages/user/advanced", "class" to "advanced-button1"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("view", _uM("class" to "advanced-button uni-align-items-center uni-justify-content-center"), _uA(
                                        _cE("image", _uM("src" to "/static/9983.png", "class" to "advanced-button-icon")),
                                        _cE("text", _uM("class" to "advanced-button-text"), "去升级")
                                    ))
                                )
                            }), "_" to 1))
                        } else {
                            _cE("text", _uM("key" to 1, "class" to "advanced-button-text1"), "有效期：" + _tD(((data["chat_time"] ?: "") as String).split(" ")[0]), 1)
                        }
                    ))
                },
                _cV(_component_navigator, _uM("url" to "/pages/user/edit"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "container uni-row"), _uA(
                            _cE("view", _uM("class" to "operate-icon"), _uA(
                                _cE("image", _uM("src" to "/static/group-15804.png", "class" to "operate-icon-img"))
                            )),
                            _cE("view", _uM("class" to "operate-icon-title uni-justify-content-center"), _uA(
                                _cE("text", _uM("class" to "operate-icon-title-text"), _tD(`$t`("user.editProfile.title")), 1)
                            )),
                            _cE("view", _uM("class" to "operate-icon-title operate-icon-btn uni-align-items-center uni-row"), _uA(
                                _cE("text", _uM("class" to "operate-icon-btn-text"), _tD(_ctx.progress["user"]) + "/" + _tD(_ctx.progress["user_count"]), 1),
                                _cE("image", _uM("src" to "/static/btn_back_black.png", "class" to "operate-icon-btn-img"))
                            ))
                        ))
                    )
                }), "_" to 1)),
                _cV(_component_navigator, _uM("url" to "/pages/user/interests"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "container uni-row"), _uA(
                            _cE("view", _uM("class" to "operate-icon"), _uA(
                                _cE("image", _uM("src" to "/static/group-15801.png", "class" to "operate-icon-img"))
                            )),
                            _cE("view", _uM("class" to "operate-icon-title uni-justify-content-center"), _uA(
                                _cE("text", _uM("class" to "operate-icon-title-text"), _tD(`$t`("user.interest.title")), 1)
                            )),
                            _cE("view", _uM("class" to "operate-icon-title operate-icon-btn uni-align-items-center uni-row"), _uA(
                                _cE("text", _uM("class" to "operate-icon-btn-text"), _tD(_ctx.progress["interests"]) + "个", 1),
                                _cE("image", _uM("src" to "/static/btn_back_black.png", "class" to "operate-icon-btn-img"))
                            ))
                        ))
                    )
                }), "_" to 1)),
                _cV(_component_navigator, _uM("url" to "/pages/user/invite"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "container uni-row"), _uA(
                            _cE("view", _uM("class" to "operate-icon"), _uA(
                                _cE("image", _uM("src" to "/static/15801.png", "class" to "operate-icon-img"))
                            )),
                            _cE("view", _uM("class" to "operate-icon-title uni-justify-content-center"), _uA(
                                _cE("text", _uM("class" to "operate-icon-title-text"), _tD(`$t`("user.invite")), 1)
                            )),
                            _cE("view", _uM("class" to "operate-icon-title operate-icon-btn uni-align-items-center uni-row"), _uA(
                                _cE("text", _uM("class" to "operate-icon-btn-text"), _tD(_ctx.progress["invite"]) + "个", 1),
                                _cE("image", _uM("src" to "/static/btn_back_black.png", "class" to "operate-icon-btn-img"))
                            ))
                        ))
                    )
                }), "_" to 1)),
                _cV(_component_navigator, _uM("url" to "/pages/user/life"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "container uni-row"), _uA(
                            _cE("view", _uM("class" to "operate-icon"), _uA(
                                _cE("image", _uM("src" to "/static/group-15803.png", "class" to "operate-icon-img"))
                            )),
                            _cE("view", _uM("class" to "operate-icon-title uni-justify-content-center"), _uA(
                                _cE("text", _uM("class" to "operate-icon-title-text"), _tD(`$t`("user.posts.title")), 1)
                            )),
                            _cE("view", _uM("class" to "operate-icon-title operate-icon-btn uni-align-items-center uni-row"), _uA(
                                _cE("text", _uM("class" to "operate-icon-btn-text"), _tD(_ctx.progress["life"]) + "个", 1),
                                _cE("image", _uM("src" to "/static/btn_back_black.png", "class" to "operate-icon-btn-img"))
                            ))
                        ))
                    )
                }), "_" to 1)),
                _cV(_component_navigator, _uM("url" to "/pages/user/idea"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "container uni-row"), _uA(
                            _cE("view", _uM("class" to "operate-icon"), _uA(
                                _cE("image", _uM("src" to "/static/group-15802.png", "class" to "operate-icon-img"))
                            )),
                            _cE("view", _uM("class" to "operate-icon-title uni-justify-content-center"), _uA(
                                _cE("text", _uM("class" to "operate-icon-title-text"), _tD(`$t`("user.answer.title")), 1)
                            )),
                            _cE("view", _uM("class" to "operate-icon-title operate-icon-btn uni-align-items-center uni-row"), _uA(
                                _cE("text", _uM("class" to "operate-icon-btn-text"), _tD(_ctx.progress["answer"]) + "个", 1),
                                _cE("image", _uM("src" to "/static/btn_back_black.png", "class" to "operate-icon-btn-img"))
                            ))
                        ))
                    )
                }), "_" to 1)),
                _cV(_component_navigator, _uM("url" to "/pages/user/setting"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "container uni-row"), _uA(
                            _cE("view", _uM("class" to "operate-icon"), _uA(
                                _cE("image", _uM("src" to "/static/group-15798.png", "class" to "operate-icon-img"))
                            )),
                            _cE("view", _uM("class" to "operate-icon-title uni-justify-content-center"), _uA(
                                _cE("text", _uM("class" to "operate-icon-title-text"), _tD(`$t`("user.setting.title")), 1)
                            )),
                            _cE("view", _uM("class" to "operate-icon-title operate-icon-btn uni-align-items-center uni-row"), _uA(
                                _cE("image", _uM("src" to "/static/btn_back_black.png", "class" to "operate-icon-btn-img"))
                            ))
                        ))
                    )
                }), "_" to 1))
            ))
        ), 64)
    }
    open var data: UTSJSONObject by `$data`
    open var progress: UTSJSONObject by `$data`
    open var chatTimeVal: Boolean? by `$data`
    open var head: String by `$data`
    open var chatTime: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("data" to getApp().globalData.loginUser as UTSJSONObject, "progress" to _uO("user" to 0, "user_count" to 0, "interests" to 0, "life" to 0, "answer" to 0), "chatTimeVal" to null, "head" to computed(fun(): String {
            return getHeadImg((data["image"] ?: "") as String, (data["sex"] ?: 1) as Number)
        }), "chatTime" to computed(fun(): Boolean {
            // an explicit chatTimeVal wins; otherwise an unexpired chat_time or chat_permanen == 1
            return if (chatTimeVal == null) {
                data["chat_time"] != null && Date(data["chat_time"] as String).getTime() >= Date.now() || numberEquals(data["chat_permanen"], 1)
            } else {
                chatTimeVal!!
            }
        }))
    }
    open var changeHead = ::gen_changeHead_fn
    open fun gen_changeHead_fn() {
        if (numberEquals(data["image_status"] as Number, 1)) {
            chooseImage(ChooseImageOptions(albumMode = "system", count = 1, sizeType = _uA(
                    "compressed"
                ), sourceType = _uA(
                    "album"
                ), success = fun(success: ChooseImageSuccess){
                    compressImage(CompressImageOptions(src = success.tempFilePaths[0], quality = 80, success = fun(compressRes: CompressImageSuccess){
                        success.tempFiles[0].path = compressRes.tempFilePath
                    }
                    , complete = fun(_: Any){
                        postObject(success.tempFiles[0].name ?: "", success.tempFiles[0].path).then(fun(res: Any?){
                            if (((res as UTSJSONObject)["path"] ?: "") as String != "") {
                                edit(_uO("image" to res["path"] as String)).then(fun(){
                                    data["image"] = success.tempFiles[0].path
                                    data["image_status"] = 0
                                }
                                )
                            }
                        }
                        )
                    }
                    ))
                }
                , fail = fun(e: IMediaError){
                    if (numberEquals(e.errCode, 1101001)) {
                        showToast(ShowToastOptions(title = `$t`("permission.store.1101001"), icon = "none", mask = true))
                    } else if (numberEquals(e.errCode, 1101005)) {
                        showModal(ShowModalOptions(title = `$t`("permission.store.1101005[0]"), content = `$t`("permission.store.1101005[1]"), cancelText = `$t`("permission.store.1101005[2]"), confirmText = `$t`("permission.store.1101005[3]"), success = fun(result: UniShowModalResult){
                            if (result.confirm) {
                                openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions())
                            }
                        }
                        ))
                    } else {
                        showToast(ShowToastOptions(title = e.errMsg, icon = "none", mask = true))
                    }
                }
                ))
        }
    }
    open var getProgress = ::gen_getProgress_fn
    open fun gen_getProgress_fn(): UTSPromise<Unit> = wrapUTSPromise(suspend {
            progress = userProgress().await() as UTSJSONObject
    })
    open var toAuths = ::gen_toAuths_fn
    open fun gen_toAuths_fn() {
        if (numberEquals(data["is_user_order"] as Number, 1)) {
            navigateTo(NavigateToOptions(url = "/pages/user/auths"))
        } else {
            navigateTo(NavigateToOptions(url = "/pages/user/user_order"))
        }
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("advanced-button-icon" to _pS(_uM("width" to "253rpx", "height" to "71rpx", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx", "position" to "absolute")), "advanced-button-text1" to _pS(_uM("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#000000", "position" to "absolute", "right" to "42rpx", "top" to "57rpx")), "advanced-button-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#F1D4BF")), "advanced-button1" to _pS(_uM("right" to "42rpx", "top" to "57rpx", "position" to "absolute")), "advanced-button" to _pS(_uM("width" to "253rpx", "height" to "71rpx")), "advanced-icon" to _pS(_uM("width" to "670rpx", "height" to "180rpx")), "chat-vip-time" to _pS(_uM("fontWeight" to "400", "fontSize" to 10, "color" to "#FFFFFF", "position" to "absolute", "left" to "20rpx", "bottom" to "90rpx")), "auth-vip-icon1" to _pS(_uM("width" to "180rpx", "height" to "57rpx")), "chat-vip" to _pS(_uM("position" to "absolute", "left" to "20rpx", "bottom" to "20rpx")), "auth-vip-icon" to _pS(_uM("width" to "180rpx", "height" to "57rpx", "position" to "absolute", "left" to "20rpx", "bottom" to "20rpx")), "auth-vip-img" to _pS(_uM("width" to "322rpx", "height" to "180rpx")), "auth-chat" to _pS(_uM("width" to "322rpx", "height" to "180rpx", "position" to "relative")), "auth-vip" to _pS(_uM("width" to "348rpx", "height" to "180rpx", "position" to "relative")), "vips" to _pS(_uM("height" to "230rpx", "position" to "relative")), "user-head-img-mask-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "28rpx", "color" to "#FFFFFF", "lineHeight" to "37rpx")), "user-head-img-mask" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.7)", "position" to "absolute")), "operate-icon-btn-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "26rpx", "color" to "#808080", "lineHeight" to "37rpx")), "operate-icon-btn-img" to _pS(_uM("width" to "30rpx", "height" to "30rpx")), "operate-icon-btn" to _pS(_uM("justifyContent" to "flex-end")), "operate-icon-title-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "30rpx", "color" to "#FFFFFF", "lineHeight" to "40rpx")), "operate-icon-title" to _pS(_uM("width" to "289rpx", "height" to "72rpx")), "operate-icon-img" to _pS(_uM("width" to "72rpx", "height" to "72rpx")), "operate-icon" to _pS(_uM("width" to "92rpx", "height" to "102rpx")), "user-tequan" to _pS(_uM("width" to "250rpx", "height" to "178rpx")), "user-data-ipcity" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#808080", "lineHeight" to "70rpx")), "user-data-nick" to _pS(_uM("fontWeight" to "700", "fontSize" to "34rpx", "color" to "#FFFFFF", "lineHeight" to "70rpx")), "user-data" to _pS(_uM("width" to "238rpx", "height" to "178rpx")), "user-head-img" to _pS(_uM("width" to "162rpx", "height" to "162rpx", "borderTopLeftRadius" to "81rpx", "borderTopRightRadius" to "81rpx", "borderBottomRightRadius" to "81rpx", "borderBottomLeftRadius" to "81rpx")), "user-head" to _pS(_uM("width" to "182rpx", "height" to "178rpx", "position" to "relative")), "user" to _pS(_uM("height" to "210rpx")), "container" to _pS(_uM("width" to "670rpx")), "page-img" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to "100%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
