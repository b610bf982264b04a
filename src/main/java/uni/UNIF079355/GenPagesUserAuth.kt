package uni.UNIF079355

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.compressImage
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.openAppAuthorizeSetting
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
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
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniMedia.CompressImageOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesUserAuth : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
            // The selected certification type is handed over through globalData.cache
            type = getApp().globalData.cache as Number
            getApp().globalData.cache = null
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_navigator = resolveComponent("navigator")
        return _cE("view", _uM("class" to "page uni-full-container uni-align-items-center"), _uA(
            _cE("view", _uM("class" to "status-bar-height")),
            _cE("view", _uM("class" to "uni-row"), _uA(
                _cV(_component_navigator, _uM("open-type" to "navigateBack", "delta" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "back uni-align-items-center uni-justify-content-center"), _uA(
                            _cE("image", _uM("src" to "/static/chevron-states.png", "class" to "title-item-img"))
                        ))
                    )
                }), "_" to 1)),
                _cE("view", _uM("class" to "title-item uni-justify-content-center uni-align-items-center"), _uA(
                    _cE("text", _uM("class" to "title-item-text"), _tD(types[type]["title"]), 1)
                )),
                _cE("view", _uM("class" to "help uni-justify-content-center"), _uA(
                    _cE("view", _uM("class" to "help-block uni-align-items-center uni-justify-content-center", "onClick" to submit), _uA(
                        _cE("text", _uM("class" to "help-text"), "提交")
                    ), 8, _uA(
                        "onClick"
                    ))
                ))
            )),
            _cE("view", _uM("class" to "placeholder")),
            _cE("view", _uM("class" to "container item uni-row uni-align-items-center"), _uA(
                _cE("view", _uM("class" to "item-icon"), _uA(
                    _cE("image", _uM("src" to types[type]["icon"], "class" to "item-icon-img"), null, 8, _uA(
                        "src"
                    ))
                )),
                _cE("view", _uM("class" to "item-text"), _uA(
                    _cE("text", _uM("class" to "item-tip"), _tD(types[type]["tip"]), 1)
                ))
            )),
            if (images.length < 1) {
                _cE("view", _uM("key" to 0, "class" to "images-null image-border-radius image-add uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                    addImage()
                }), _uA(
                    _cE("view", _uM("class" to "images-null-icon"), _uA(
                        _cE("image", _uM("src" to "/static/group-15761.png", "class" to "images-null-icon-img"))
                    )),
                    _cE("text", _uM("class" to "images-tip"), "上传图片(0/4)")
                ), 8, _uA(
                    "onClick"
                ))
            } else {
                _cE("view", _uM("key" to 1, "class" to "container uni-row images-block"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(images, fun(image, index, __index, _cached): Any {
                        return _cE("view", _uM("class" to "images", "key" to index), _uA(
                            _cE("image", _uM("src" to image.path, "class" to "image image-border-radius"), null, 8, _uA(
                                "src"
                            )),
                            _cE("image", _uM("src" to "/static/group-15766.png", "class" to "clear", "onClick" to fun(){
                                clearImage(index)
                            }), null, 8, _uA(
                                "onClick"
                            ))
                        ))
                    }), 128),
                    if (images.length < 4) {
                        _cE("view", _uM("key" to 0, "class" to "images"), _uA(
                            _cE("view", _uM("class" to "image image-border-radius image-add uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                                addImage()
                            }), _uA(
                                _cE("view", _uM("class" to "images-null-icon"), _uA(
                                    _cE("image", _uM("src" to "/static/group-15761.png", "class" to "images-null-icon-img"))
                                )),
                                _cE("text", _uM("class" to "images-tip"), "继续上传")
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        ))
    }
    open var types: UTSArray<UTSJSONObject> by `$data`
    open var type: Number by `$data`
    open var images: UTSArray<ChooseImageTempFile> by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("types" to _uA(
            _uO("title" to "学历认证", "icon" to "/static/group-15756.png", "tip" to "请上传学历证书或者学信网查询截图"),
            _uO("title" to "职业认证", "icon" to "/static/group-15757.png", "tip" to "请上传工牌或者合同或者其他你认为可以代表你职业的图片"),
            _uO("title" to "车辆认证", "icon" to "/static/group-15758.png", "tip" to "请上传行驶证或者其他你认为可以代表你车辆的图片")
        ), "type" to 0, "images" to _uA<ChooseImageTempFile>())
    }
    open var addImage = ::gen_addImage_fn
    open fun gen_addImage_fn() {
        chooseImage(ChooseImageOptions(albumMode = "system", count = 1, sizeType = _uA(
            "compressed"
        ), sourceType = _uA(
            "album"
        ), success = fun(result){
            compressImage(CompressImageOptions(src = result.tempFilePaths[0], quality = 80, success = fun(compressResult){
                result.tempFiles[0].path = compressResult.tempFilePath
            }))
            images.push(result.tempFiles[0])
        }, fail = fun(error){
            if (numberEquals(error.errCode, 1101001)) {
                showToast(ShowToastOptions(title = `$t`("permission.store.1101001"), icon = "none", mask = true))
            } else if (numberEquals(error.errCode, 1101005)) {
                showModal(ShowModalOptions(title = `$t`("permission.store.1101005[0]"), content = `$t`("permission.store.1101005[1]"), cancelText = `$t`("permission.store.1101005[2]"), confirmText = `$t`("permission.store.1101005[3]"), success = fun(result){
                    if (result.confirm) {
                        openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions())
                    }
                }))
            } else {
                showToast(ShowToastOptions(title = error.errMsg, icon = "none", mask = true))
            }
        }))
    }
    open var clearImage = ::gen_clearImage_fn
    open fun gen_clearImage_fn(idx: Number) {
        images.splice(idx, 1)
    }
    open var submit = ::gen_submit_fn
    open fun gen_submit_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (images.length < 1) {
                showToast(ShowToastOptions(title = "图片还没有设置哦", icon = "none", mask = true))
                return@w
            }
            // Upload every image, then submit the joined paths
            val imagePaths = await(UTSPromise.all(images.filter(fun(image): Boolean {
                return image != null
            }
            ).map(fun(image): UTSPromise<UTSJSONObject> {
                return postObject(image.name ?: "", image.path) as UTSPromise<UTSJSONObject>
            }
            ))).map(fun(url): String {
                return url["path"] as String
            }
            ).join(",")
            await(auth(imagePaths, type + 1))
            getApp().globalData.cache = type
            navigateBack(NavigateBackOptions(delta = 1))
        }
        )
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("item-text" to _pS(_uM("width" to "590rpx", "flexWrap" to "wrap")), "clear" to _pS(_uM("position" to "absolute", "width" to "50rpx", "height" to "50rpx", "top" to "20rpx", "right" to "35rpx")), "image-border-radius" to _pS(_uM("borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "image-add" to _pS(_uM("borderTopWidth" to "3rpx", "borderRightWidth" to "3rpx", "borderBottomWidth" to "3rpx", "borderLeftWidth" to "3rpx", "borderTopStyle" to "dashed", "borderRightStyle" to "dashed", "borderBottomStyle" to "dashed", "borderLeftStyle" to "dashed", "borderTopColor" to "#333333", "borderRightColor" to "#333333", "borderBottomColor" to "#333333", "borderLeftColor" to "#333333")), "images-block" to _pS(_uM("flexWrap" to "wrap")), "image" to _pS(_uM("width" to "320rpx", "height" to "350rpx")), "images" to _pS(_uM("width" to "335rpx", "height" to "380rpx", "position" to "relative")), "images-tip" to _pS(_uM("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#707070", "lineHeight" to "33rpx")), "images-null-icon-img" to _pS(_uM("width" to "50rpx", "height" to "38rpx")), "images-null-icon" to _pS(_uM("height" to "58rpx")), "images-null" to _pS(_uM("width" to "670rpx", "height" to "351rpx")), "item-tip" to _pS(_uM("fontWeight" to "700", "fontSize" to "28rpx", "color" to "#FFFFFF", "lineHeight" to "40rpx")), "item-icon-img" to _pS(_uM("width" to "70rpx", "height" to "70rpx")), "item-icon" to _pS(_uM("width" to "80rpx")), "placeholder" to _pS(_uM("height" to "50rpx")), "help-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "26rpx", "color" to "#FFFFFF", "lineHeight" to "37rpx")), "help-block" to _pS(_uM("width" to "120rpx", "height" to "60rpx", "backgroundColor" to "#E6529A", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx")), "help" to _pS(_uM("width" to "140rpx")), "item" to _pS(_uM("height" to "110rpx")), "container" to _pS(_uM("width" to "670rpx")), "title-item-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "36rpx", "color" to "#FFFFFF", "lineHeight" to "50rpx")), "title-item" to _pS(_uM("width" to "510rpx", "height" to "100rpx")), "title-item-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "back" to _pS(_uM("width" to "100rpx", "height" to "100rpx")), "page-top" to _pS(_uM("width" to "750rpx")), "page" to _pS(_uM("backgroundColor" to "#000000")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
