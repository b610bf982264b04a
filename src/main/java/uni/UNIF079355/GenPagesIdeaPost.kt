package uni.UNIF079355

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.compressImage as uni_compressImage
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.openAppAuthorizeSetting as uni_openAppAuthorizeSetting
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniMedia.CompressImageOptions
import uts.sdk.modules.DCloudUniMedia.CompressImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesIdeaPost : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer){
        onLoad(fun(_: OnLoadOptions){
            city = this.loginUser["city_id"] as Number
            cityStr = this.loginUser["city"] as String
            this.tuijian()
        }
        , __ins)
    }
    open var next = ::gen_next_fn
    open fun gen_next_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (numberEquals(this.step, 1)) {
                if (this.content != "") {
                    this.step = 2
                }
                return@w
            }
            if (this.image == null) {
                return@w
            }
            val res = await(postObject(this.image?.name ?: "", this.image?.path ?: "")) as UTSJSONObject
            await(add(this.city, this.content, (res["path"] ?: "") as String))
            uni_navigateBack(null)
        })
    }
    open var showPicker = ::gen_showPicker_fn
    open fun gen_showPicker_fn(name: String) {
        // Non-members need an unexpired chat_time or chat_permanen to open the picker
        if (!numberEquals(this.loginUser["is_user_order"], 1)) {
            if (this.loginUser["chat_time"] != null) {
                if (Date(this.loginUser.get("chat_time") as String).getTime() >= Date.now()) {
                    this.pickerName = name
                    return
                }
            }
            if (!numberEquals(this.loginUser["chat_permanen"], 1)) {
                uni_navigateTo(NavigateToOptions(
                    url = "/pages/user/advanced"
                ))
                return
            }
        }
        this.pickerName = name
    }
    open var cancel = ::gen_cancel_fn
    open fun gen_cancel_fn() {
        this.pickerName = ""
    }
    open var confirm = ::gen_confirm_fn
    open fun gen_confirm_fn(res: UTSJSONObject) {
        if (this.pickerName == "city") {
            this.city = (res["values"] as UTSArray<Any>)[0] as Number
            this.cityStr = (res["values"] as UTSArray<Any>)[1] as String
            this.tuijian()
        }
        this.cancel()
    }
    open var tuijian = ::gen_tuijian_fn
    open fun gen_tuijian_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            this.data = await(uni.UNIF079355.tuijian(this.city)) as UTSArray<UTSJSONObject>
        })
    }
    open var setContent = ::gen_setContent_fn
    open fun gen_setContent_fn(res: UniInputEvent) {
        this.content = res.detail.value
    }
    open var setReference = ::gen_setReference_fn
    open fun gen_setReference_fn(key: Number) {
        this.dataIdx = key
        this.content = this.data[key]["content"] as String
    }
    open var setImage = ::gen_setImage_fn
    open fun gen_setImage_fn() {
        uni_chooseImage(ChooseImageOptions(
            albumMode = "system",
            count = 1,
            sizeType = _uA(
                "original"
            ),
            sourceType = _uA(
                "album"
            ),
            success = fun(success: ChooseImageSuccess){
                uni_compressImage(CompressImageOptions(
                    src = success.tempFilePaths[0],
                    quality = 80,
                    success = fun(compressed: CompressImageSuccess){
                        success.tempFiles[0].path = compressed.tempFilePath
                    },
                    complete = fun(_: Any){
                        this.image = success.tempFiles[0]
                    }
                ))
            }
            ,
            fail = fun(e: IMediaError){
                if (numberEquals(e.errCode, 1101001)) {
                    uni_showToast(ShowToastOptions(
                        title = this.`$t`("permission.store.1101001"),
                        icon = "none",
                        mask = true
                    ))
                } else if (numberEquals(e.errCode, 1101005)) {
                    uni_showModal(ShowModalOptions(
                        title = this.`$t`("permission.store.1101005[0]"),
                        content = this.`$t`("permission.store.1101005[1]"),
                        cancelText = this.`$t`("permission.store.1101005[2]"),
                        confirmText = this.`$t`("permission.store.1101005[3]"),
                        success = fun(res: UniShowModalResult) {
                            if (res.confirm) {
                                uni_openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions())
                            }
                        }
                    ))
                } else {
                    uni_showToast(ShowToastOptions(
                        title = e.errMsg,
                        icon = "none",
                        mask = true
                    ))
                }
            }
        ))
    }
    override fun data(): Map<String, Any?> {
        return _uM("step" to 1, "pickerName" to "", "city" to 0, "cityStr" to "", "data" to UTSArray<UTSJSONObject>(), "content" to "", "image" to null, "loginUser" to getApp().globalData.loginUser as UTSJSONObject, "dataIdx" to -1)
    }
    open var step: Number by `$data`
    open var pickerName: String by `$data`
    open var city: Number by `$data`
    open var cityStr: String by `$data`
    open var data: UTSArray<UTSJSONObject> by `$data`
    open var content: String by `$data`
    open var image: ChooseImageTempFile? by `$data`
    open var loginUser: UTSJSONObject by `$data`
    open var dataIdx: Number by `$data`
    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_navigator = resolveComponent("navigator")
        val _easycom_domi_picker = resolveEasyComponent("domi-picker", GenUniModulesDomiPickerComponentsDomiPickerDomiPickerClass)
        return _cE(Fragment, null, _uA(
            _cE("scroll-view", _uM("class" to "uni-full-container page uni-align-items-center"), _uA(
                _cE("view", _uM("class" to "top-menu"), _uA(
                    _cE("view", _uM("class" to "status-bar-height")),
                    _cV(_component_navigator, _uM("open-type" to "navigateBack", "delta" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "back uni-align-items-center uni-justify-content-center"), _uA(
                                _cE("image", _uM("src" to "/static/btn_back_black_1.png", "class" to "back-img"))
                            ))
                        )
                    }
    ), "_" to 1))
                )),
                _cE("view", null, _uA(
                    _cE("view", _uM("class" to "status-bar-height")),
                    _cE("view", _uM("class" to "back"))
                )),
                _cE("view", _uM("class" to "title"), _uA(
                    _cE("image", _uM("src" to "/static/17071.png", "class" to "title-icon")),
                    _cE("text", _uM("class" to "title-text"), _tD(_ctx.`$t`("invite.post.title")), 1)
                )),
                if (numberEquals(_ctx.step, 1)) {
                    _cE("view", _uM("key" to 0, "class" to "desc"), _uA(
                        _cE("text", _uM("class" to "desc-text"), _tD(_ctx.`$t`("invite.post.desc")), 1)
                    ))
                } else {
                    _cE("view", _uM("key" to 1, "class" to "desc"), _uA(
                        _cE("text", _uM("class" to "desc-text"), _tD(_ctx.`$t`("invite.post.desc1")), 1)
                    ))
                },
                _cE("view", _uM("class" to "container uni-align-items-center"), _uA(
                    if (numberEquals(_ctx.step, 1)) {
                        _cE("view", _uM("key" to 0), _uA(
                            _cE("view", _uM("class" to "container-title"), _uA(
                                _cE("text", _uM("class" to "container-city"), _tD(_ctx.`$t`("invite.post.city")), 1)
                            )),
                            _cE("view", _uM("class" to "container-title city-desc"), _uA(
                                _cE("text", _uM("class" to "city-desc-text"), _tD(_ctx.`$t`("invite.post.cityDesc")), 1)
                            )),
                            _cE("view", _uM("class" to "container-title city uni-justify-content-center", "onClick" to fun(){
                                _ctx.showPicker("city")
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "city-text"), _tD(_ctx.cityStr), 1)
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "container-title container-content"), _uA(
                                _cE("text", _uM("class" to "container-content-text"), _tD(_ctx.`$t`("invite.post.content")), 1)
                            )),
                            _cE("textarea", _uM("class" to "container-title textarea", "onInput" to _ctx.setContent, "value" to _ctx.content), null, 40, _uA(
                                "onInput",
                                "value"
                            )),
                            _cE("view", _uM("class" to "container-title container-content uni-row uni-align-items-center"), _uA(
                                _cE("view", _uM("class" to "reference"), _uA(
                                    _cE("text", _uM("class" to "container-content-text"), _tD(_ctx.`$t`("invite.post.reference")), 1)
                                )),
                                _cE("image", _uM("src" to "/static/refresh.png", "class" to "refresh", "onClick" to fun(){
                                    _ctx.tuijian()
                                }
                                ), null, 8, _uA(
                                    "onClick"
                                ))
                            )),
                            _cE("view", _uM("class" to "container-reference1"), _uA(
                                _cE("view", _uM("class" to "container-reference uni-row uni-align-items-center"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.data, fun(item: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
                                        return _cE("view", _uM("class" to "container-reference-item uni-align-items-center uni-justify-content-center", "key" to "tuijian-" + index.toString(10)), _uA(
                                            _cE("view", _uM("class" to _nC(((if (numberEquals(_ctx.dataIdx, index)) {
                                                "container-reference-item-item-selected"
                                            } else {
                                                "container-reference-item-item"
                                            }) + " uni-align-items-center uni-justify-content-center")), "onClick" to fun(){
                                                _ctx.setReference(index)
                                            }
                                            ), _uA(
                                                _cE("text", _uM("class" to _nC((if (numberEquals(_ctx.dataIdx, index)) {
                                                    "container-reference-text-selected"
                                                } else {
                                                    "container-reference-text"
                                                }))), _tD(item["content"]), 3)
                                            ), 10, _uA(
                                                "onClick"
                                            ))
                                        ))
                                    }
    ), 128)
                                ))
                            ))
                        ))
                    } else {
                        _cE("view", _uM("key" to 1, "class" to "photo uni-align-items-center", "onClick" to fun(){
                            _ctx.setImage()
                        }
                        ), _uA(
                            if (_ctx.image == null) {
                                _cE("view", _uM("key" to 0, "class" to "photo-item uni-align-items-center uni-justify-content-center"), _uA(
                                    _cE("image", _uM("src" to "/static/3045.png", "class" to "photo-icon"))
                                ))
                            } else {
                                _cE("image", _uM("key" to 1, "src" to _ctx.image!!.path, "class" to "photo-item"), null, 8, _uA(
                                    "src"
                                ))
                            },
                            _cE("image", _uM("src" to "/static/17075.png", "class" to "photo-icon1"))
                        ), 8, _uA(
                            "onClick"
                        ))
                    },
                    _cE("view", _uM("class" to "next container-content uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                        _ctx.next()
                    }
                    ), _uA(
                        _cE("text", _uM("class" to "next-text"), _tD(_ctx.`$t`("index.next")), 1)
                    ), 8, _uA(
                        "onClick"
                    ))
                ))
            )),
            if (_ctx.pickerName != "") {
                _cE("view", _uM("key" to 0, "class" to "uni-full-container picker uni-align-items-center uni-justify-content-center uni-flex"), _uA(
                    if (_ctx.pickerName == "city") {
                        _cV(_easycom_domi_picker, _uM("key" to 0, "type" to "city", "title" to _ctx.`$t`("index.basicInfo.locationTip"), "value" to _uA(
                            0,
                            0
                        ), "onCancel" to fun(){
                            _ctx.cancel()
                        }
                        , "onConfirm" to _ctx.confirm), null, 8, _uA(
                            "title",
                            "onCancel",
                            "onConfirm"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            } else {
                _cC("v-if", true)
            }
        ), 64)
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("reference" to _pS(_uM("width" to "605rpx")), "refresh" to _pS(_uM("width" to "25rpx", "height" to "25rpx")), "picker" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "rgba(20,20,20,0.5)", "position" to "fixed", "zIndex" to 11, "width" to "100%", "height" to "100%")), "photo-icon1" to _pS(_uM("width" to "144rpx", "height" to "144rpx", "position" to "absolute", "bottom" to 0)), "photo-icon" to _pS(_uM("width" to "280rpx", "height" to "280rpx")), "photo-item" to _pS(_uM("width" to "560rpx", "height" to "720rpx", "backgroundColor" to "#F6F7FA", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx", "marginTop" to "50rpx", "marginRight" to 0, "marginBottom" to "50rpx", "marginLeft" to 0)), "photo" to _pS(_uM("position" to "relative")), "next-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "34rpx", "color" to "#FFFFFF")), "next" to _pS(_uM("width" to "630rpx", "height" to "110rpx", "backgroundImage" to "linear-gradient(to right, #FD547D, #F120E5)", "borderTopLeftRadius" to "55rpx", "borderTopRightRadius" to "55rpx", "borderBottomRightRadius" to "55rpx", "borderBottomLeftRadius" to "55rpx")), "container-reference-text-selected" to _pS(_uM("fontWeight" to "700", "fontSize" to "22rpx", "color" to "#000000")), "container-reference-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "22rpx", "color" to "#4D4D4D")), "container-reference-icon" to _pS(_uM("width" to "60rpx", "height" to "60rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "marginTop" to 0, "marginRight" to "12rpx", "marginBottom" to 0, "marginLeft" to "12rpx")), "container-reference-item-item-selected" to _pS(_uM("width" to "300rpx", "backgroundColor" to "#FFB9F8", "height" to "90rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "15rpx", "paddingRight" to "28rpx", "paddingBottom" to "15rpx", "paddingLeft" to "28rpx")), "container-reference-item-item" to _pS(_uM("width" to "300rpx", "backgroundColor" to "rgba(255,185,248,0.14)", "height" to "90rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "15rpx", "paddingRight" to "28rpx", "paddingBottom" to "15rpx", "paddingLeft" to "28rpx")), "container-reference-item" to _pS(_uM("width" to "325rpx", "height" to "120rpx")), "container-reference1" to _pS(_uM("width" to "650rpx")), "container-reference" to _pS(_uM("flexWrap" to "wrap")), "textarea" to _pS(_uM("height" to "218rpx", "backgroundImage" to "none", "backgroundColor" to "#F6F7FA", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "marginTop" to "20rpx")), "container-content" to _pS(_uM("marginTop" to "30rpx")), "container-content-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#000000")), "city-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "30rpx", "color" to "#000000")), "city" to _pS(_uM("height" to "110rpx", "backgroundColor" to "#F6F7FA", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "marginTop" to "20rpx", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")), "city-desc" to _pS(_uM("marginTop" to "10rpx")), "city-desc-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#000000", "lineHeight" to "42rpx")), "container-city" to _pS(_uM("fontWeight" to "700", "fontSize" to "32rpx", "color" to "#000000")), "container-title" to _pS(_uM("width" to "630rpx")), "container" to _pS(_uM("width" to "690rpx", "marginTop" to "20rpx", "marginRight" to 0, "marginBottom" to "15rpx", "marginLeft" to 0, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0)), "desc-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#000000")), "desc" to _pS(_uM("width" to "690rpx", "marginTop" to "10rpx")), "title-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "32rpx", "color" to "#000000")), "title-icon" to _pS(_uM("width" to "238.21rpx", "height" to "54.01rpx", "position" to "absolute", "left" to "150rpx")), "title" to _pS(_uM("width" to "690rpx", "height" to "54.01rpx", "position" to "relative")), "top-menu" to _pS(_uM("width" to "750rpx", "position" to "fixed", "zIndex" to 1)), "back-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "back" to _pS(_uM("width" to "88rpx", "height" to "88rpx")), "page" to _pS(_uM("backgroundImage" to "linear-gradient(to bottom, #EBC9FC, #FDD0C4)")))
            }
        
    }
}
