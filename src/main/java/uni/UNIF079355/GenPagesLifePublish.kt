package uni.UNIF079355

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.compressImage as uni_compressImage
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.openAppAuthorizeSetting as uni_openAppAuthorizeSetting
import io.dcloud.uniapp.extapi.setNavigationBarColor as uni_setNavigationBarColor
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.runtime.UniTextareaBlurEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniMedia.CompressImageOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesLifePublish : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onReady(fun() {
            uni_setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_navigator = resolveComponent("navigator")
        return _cE(Fragment, null, _uA(
            if (isTrue(_ctx.showMenu)) {
                _cE("view", _uM("key" to 0, "class" to "uni-full-container uni-flex label-page uni-align-items-center uni-justify-content-center"), _uA(
                    _cE("view", _uM("class" to "label-menu uni-align-items-center"), _uA(
                        _cE("view", _uM("class" to "label-menu-title uni-justify-content-center uni-align-items-center"), _uA(
                            _cE("text", _uM("class" to "label-menu-title-text"), _tD(_ctx.`$t`("life.index[1]")), 1)
                        )),
                        _cE("view", _uM("class" to "uni-row label-menu-block uni-justify-content-center"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.labels, fun(item, idx, __index, _cached): Any {
                                return _cE("view", _uM("class" to "label-menu-list uni-align-items-center", "key" to idx), _uA(
                                    _cE("view", _uM("class" to _nC("label-menu-list-item uni-row uni-align-items-center uni-justify-content-center${if (numberEquals(idx, _ctx.label)) {
                                        " label-menu-list-selected"
                                    } else {
                                        ""
                                    }
                                    }"), "onClick" to fun(){
                                        _ctx.selectedLabel(idx)
                                    }
                                    ), _uA(
                                        if (item.get("icon") != "") {
                                            _cE("image", _uM("key" to 0, "src" to "/static/" + item.get("icon").toString_number_nullable(10) + ".png", "class" to "label-menu-list-item-img"), null, 8, _uA(
                                                "src"
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                        ,
                                        _cE("text", _uM("class" to _nC("label-menu-list-item-text${if (numberEquals(idx, _ctx.label)) {
                                            " label-menu-list-selected-text"
                                        } else {
                                            ""
                                        }
                                        }")), _tD(item.get("name")), 3)
                                    ), 10, _uA(
                                        "onClick"
                                    ))
                                ))
                            }
), 128)
                        ))
                    )),
                    _cE("view", _uM("class" to "label-menu-close uni-align-items-center uni-justify-content-center"), _uA(
                        if (isTrue(_ctx.showClose)) {
                            _cE("image", _uM("key" to 0, "src" to "/static/group-15110.png", "class" to "label-menu-close-img", "onClick" to fun(){
                                _ctx.close()
                            }
                            ), null, 8, _uA(
                                "onClick"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ))
            } else {
                _cC("v-if", true)
            }
            ,
            _cE("view", _uM("class" to "uni-full-container page uni-align-items-center"), _uA(
                _cE("view", _uM("class" to "status-bar-height page")),
                _cE("view", _uM("class" to "title uni-row uni-align-items-center"), _uA(
                    _cV(_component_navigator, _uM("open-type" to "navigateBack", "delta" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "close uni-justify-content-center uni-align-items-center"), _uA(
                                _cE("text", _uM("class" to "close-text"), _tD(_ctx.`$t`("common.cancel")), 1)
                            ))
                        )
                    }
), "_" to 1)),
                    _cE("view", _uM("class" to "title-item uni-justify-content-center uni-align-items-center", "onClick" to fun(){
                        _ctx.changeLabel()
                    }
                    ), _uA(
                        _cE("view", _uM("class" to "title-block uni-row uni-justify-content-center uni-align-items-center"), _uA(
                            if (_ctx.labels.get(_ctx.label ?: 0).get("icon") != "") {
                                _cE("image", _uM("key" to 0, "src" to "/static/" + _ctx.labels.get(_ctx.label ?: 0).get("icon").toString_number_nullable(10) + ".png", "class" to "title-icon"), null, 8, _uA(
                                    "src"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            _cE("text", _uM("class" to "title-item-text"), _tD(_ctx.labels.get(_ctx.label ?: 0).get("name")), 1),
                            _cE("image", _uM("src" to "/static/chevron.png", "class" to "title-icon1"))
                        ))
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "close uni-justify-content-center uni-align-items-center"), _uA(
                        _cE("view", _uM("class" to "publish uni-justify-content-center uni-align-items-center", "onClick" to fun(){
                            _ctx.submit()
                        }
                        ), _uA(
                            _cE("text", _uM("class" to "close-text"), _tD(_ctx.`$t`("common.post")), 1)
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                )),
                _cE("textarea", _uM("class" to "textarea", "placeholder" to _ctx.`$t`("life.publish"), "placeholder-class" to "placeholder", "onBlur" to _ctx.imputDone), null, 40, _uA(
                    "placeholder",
                    "onBlur"
                )),
                _cE("view", _uM("class" to "images uni-row uni-align-items-center"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.images, fun(file, idx, __index, _cached): Any {
                        return _cE("view", _uM("class" to "image-item uni-align-items-center uni-justify-content-center", "key" to "image-" + idx.toString(10)), _uA(
                            _cE("image", _uM("src" to file.path, "class" to "image"), null, 8, _uA(
                                "src"
                            )),
                            _cE("image", _uM("src" to "/static/group-15766.png", "class" to "image-close", "onClick" to fun(){
                                _ctx.delImage(idx)
                            }
), null, 8, _uA(
                                "onClick"
                            ))
                        ))
                    }
), 128),
                    _cE("view", _uM("class" to "image-item"), _uA(
                        if (_ctx.images.length < 9) {
                            _cE("image", _uM("key" to 0, "src" to "/static/btn_addPhoto-1.png", "class" to "image", "onClick" to fun(){
                                _ctx.addPhoto()
                            }
                            ), null, 8, _uA(
                "onClick"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ))
            ))
        ), 64)
    }
    open var labels: UTSArray<UTSJSONObject> by `$data`
    open var showMenu: Boolean by `$data`
    open var images: UTSArray<ChooseImageTempFile> by `$data`
    open var current: Number by `$data`
    open var label: Number? by `$data`
    open var showClose: Boolean by `$data`
    open var content: String by `$data`
    open var submitting: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("labels" to lifeLabels(), "showMenu" to true, "images" to UTSArray<ChooseImageTempFile>(), "current" to 0, "label" to null, "showClose" to false, "content" to "", "submitting" to false)
    }
    open var addPhoto = ::gen_addPhoto_fn
    open fun gen_addPhoto_fn() {
        uni_chooseImage(ChooseImageOptions(albumMode = "system", sourceType = _uA(
            "album"
        ), count = 1, sizeType = _uA(
            "original"
        ), success = fun(success){
            // the compressed file replaces the picked file's path, and the file is added once compression finishes
            uni_compressImage(CompressImageOptions(src = success.tempFilePaths.get(0), quality = 80, success = fun(compressed){
                success.tempFiles.get(0).path = compressed.tempFilePath
            }
, complete = fun(_: Any){
                this.images.push(success.tempFiles.get(0))
                this.current = this.images.length - 1
            }
))
        }
, fail = fun(error){
            if (numberEquals(error.errCode, 1101001)) {
                uni_showToast(ShowToastOptions(title = this.`$t`("permission.store.1101001"), icon = "none", mask = true))
            } else if (numberEquals(error.errCode, 1101005)) {
                uni_showModal(ShowModalOptions(title = this.`$t`("permission.store.1101005[0]"), content = this.`$t`("permission.store.1101005[1]"), cancelText = this.`$t`("permission.store.1101005[2]"), confirmText = this.`$t`("permission.store.1101005[3]"), success = fun(result: UniShowModalResult){
                    if (result.confirm) {
                        uni_openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions())
                    }
                }
                ))
            } else {
                uni_showToast(ShowToastOptions(title = error.errMsg, icon = "none", mask = true))
            }
        }
))
    }
    open var deletePhoto = ::gen_deletePhoto_fn
    open fun gen_deletePhoto_fn() {
        this.images.splice(this.current, 1)
        this.current = this.images.length - 1
    }
    open var swiperChange = ::gen_swiperChange_fn
    open fun gen_swiperChange_fn(res: UniSwiperChangeEvent) {
        this.current = res.detail.current
    }
    open var changeLabel = ::gen_changeLabel_fn
    open fun gen_changeLabel_fn() {
        this.showMenu = true
        this.showClose = true
    }
    open var close = ::gen_close_fn
    open fun gen_close_fn() {
        this.showMenu = false
        this.showClose = false
    }
    open var selectedLabel = ::gen_selectedLabel_fn
    open fun gen_selectedLabel_fn(idx: Number) {
        this.label = idx
        this.showMenu = false
        this.showClose = false
    }
    open var imputDone = ::gen_imputDone_fn
    open fun gen_imputDone_fn(res: UniTextareaBlurEvent) {
        this.content = res.detail.value
    }
    open var submit = ::gen_submit_fn
    open fun gen_submit_fn(): UTSPromise<Any?> {
        return wrapUTSPromise(suspend w@{
            if (this.label == null) {
                uni_showToast(ShowToastOptions(title = "类型还没有设置哦", icon = "none", mask = true))
                return@w false
            }
            if (this.images.length < 1) {
                uni_showToast(ShowToastOptions(title = "图片还没有设置哦", icon = "none", mask = true))
                return@w false
            }
            if (this.content == "") {
                uni_showToast(ShowToastOptions(title = "内容还没有设置哦", icon = "none", mask = true))
                return@w false
            }
            // a post already on its way is not sent again
            if (this.submitting) {
                return@w false
            }
            this.submitting = true
            try {
                // upload every image first, then post using the uploaded paths
                val urls = this.images.map(fun(file): UTSPromise<UTSJSONObject> {
                    return postObject(file.name ?: "", file.path) as UTSPromise<UTSJSONObject>
                }
)
                val uploaded = await(UTSPromise.all(urls))
                val paths = uploaded.map(fun(file): String {
                    return (file.get("path") as String)
                }
).join(",")
                await(lifeAdd(this.label!! + 1, this.content, paths))
                return@w uni_navigateBack(NavigateBackOptions(delta = 1))
            } finally {
                this.submitting = false
            }
        })
    }
    open var delImage = ::gen_delImage_fn
    open fun gen_delImage_fn(idx: Number) {
        this.images.splice(idx, 1)
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("image-close" to _pS(_uM("width" to "40rpx", "height" to "40rpx", "position" to "absolute", "right" to "10rpx", "top" to "10rpx")), "image-item" to _pS(_uM("width" to "180rpx", "height" to "180rpx", "position" to "relative")), "publish" to _pS(_uM("width" to "132rpx", "backgroundImage" to "linear-gradient(to right, #FF2F96, #FF6FB5)", "height" to "62rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx")), "label-menu-close-img" to _pS(_uM("width" to "70rpx", "height" to "70rpx")), "menu" to _pS(_uM("position" to "absolute")), "images1" to _pS(_uM("backgroundColor" to "#00FFFF")), "page" to _pS(_uM("backgroundColor" to "#000000")), "label-page" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.8)", "position" to "absolute", "zIndex" to 1, "width" to "750rpx", "height" to "100%")), "label-menu" to _pS(_uM("width" to "650rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx")), "label-menu-title" to _pS(_uM("height" to "166rpx")), "label-menu-title-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "32rpx", "color" to "#1A1A1A", "lineHeight" to "56rpx")), "label-menu-list" to _pS(_uM("width" to "290rpx", "height" to "110rpx")), "label-menu-list-item" to _pS(_uM("width" to "270rpx", "height" to "90rpx", "backgroundColor" to "#F0F0F0", "borderTopLeftRadius" to "42.94rpx", "borderTopRightRadius" to "42.94rpx", "borderBottomRightRadius" to "42.94rpx", "borderBottomLeftRadius" to "42.94rpx")), "label-menu-list-selected" to _pS(_uM("backgroundColor" to "#F9409C")), "label-menu-list-item-img" to _pS(_uM("width" to "34.35rpx", "height" to "38.17rpx")), "label-menu-list-item-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#999999", "lineHeight" to "40rpx")), "label-menu-list-selected-text" to _pS(_uM("color" to "#FFFFFF")), "label-menu-block" to _pS(_uM("flexWrap" to "wrap", "height" to "530rpx")), "label-menu-close" to _pS(_uM("height" to "200rpx")), "title" to _pS(_uM("height" to "200rpx")), "close" to _pS(_uM("width" to "150rpx")), "close-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#FFFFFF", "lineHeight" to "40rpx")), "title-item" to _pS(_uM("width" to "450rpx")), "title-block" to _pS(_uM("width" to "272.9rpx", "height" to "85.88rpx", "backgroundImage" to "linear-gradient(to right, #FF2F96, #FF6FB5)", "borderTopLeftRadius" to "42.94rpx", "borderTopRightRadius" to "42.94rpx", "borderBottomRightRadius" to "42.94rpx", "borderBottomLeftRadius" to "42.94rpx")), "title-icon" to _pS(_uM("width" to "34.35rpx", "height" to "38.17rpx")), "title-item-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "27rpx", "color" to "#FFFFFF", "marginLeft" to "5rpx")), "title-icon1" to _pS(_uM("width" to "38.17rpx", "height" to "38.17rpx")), "images" to _pS(_uM("width" to "720rpx", "flexWrap" to "wrap")), "image" to _pS(_uM("width" to "170rpx", "height" to "170rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx")), "placeholder" to _pS(_uM("fontWeight" to "400", "fontSize" to "32rpx", "color" to "#969696")), "textarea" to _pS(_uM("width" to "690rpx", "height" to "300rpx", "marginTop" to "59.16rpx", "fontWeight" to "400", "fontSize" to "32rpx", "color" to "#FFFFFF")), "swiper" to _pS(_uM("position" to "relative")), "delete" to _pS(_uM("width" to "40.08rpx", "height" to "40.08rpx", "position" to "absolute", "left" to "40.08rpx", "bottom" to "28.63rpx")), "add_more_photo" to _pS(_uM("width" to "270.99rpx", "height" to "64.89rpx", "position" to "absolute", "right" to "20.99rpx", "bottom" to "17.18rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
