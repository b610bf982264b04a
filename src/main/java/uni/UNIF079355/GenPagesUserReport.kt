package uni.UNIF079355

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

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

open class GenPagesUserReport : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions) {
            // 设置导航栏颜色
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
            if (options["id"] != null) {
                this.id = options["id"] as String
            }
            if (options["report_type"] != null) {
                this.reportType = parseInt(options["report_type"] as String)
            }
        }, __ins)
    }
    open var setRadio = ::gen_setRadio_fn
    open fun gen_setRadio_fn(key: Number) {
        this.radio = key
    }
    open var setContent = ::gen_setContent_fn
    open fun gen_setContent_fn(res: UniInputEvent) {
        this.content = res.detail.value
    }
    open var addImage = ::gen_addImage_fn
    open fun gen_addImage_fn(key: Number) {
        // key 大于 -1 时替换该位置的图片，否则追加新图片
        if (key > -1) {
            chooseImage(ChooseImageOptions(albumMode = "system", count = 1, sizeType = _uA(
                "compressed"
            ), sourceType = _uA(
                "album"
            ), success = fun(success: ChooseImageSuccess){
                compressImage(CompressImageOptions(src = success.tempFilePaths[0], quality = 80, success = fun(res: CompressImageSuccess){
                    success.tempFiles[0].path = res.tempFilePath
                }, complete = fun(_: Any){
                    this.images[key] = success.tempFiles[0]
                })
                )
            }, fail = fun(e: IMediaError){
                if (numberEquals(e.errCode, 1101001)) {
                    showToast(ShowToastOptions(
                        title = this.`$t`("permission.store.1101001"),
                        icon = "none",
                        mask = true))
                } else if (numberEquals(e.errCode, 1101005)) {
                    showModal(ShowModalOptions(title = this.`$t`("permission.store.1101005[0]"), content = this.`$t`("permission.store.1101005[1]"), cancelText = this.`$t`("permission.store.1101005[2]"), confirmText = this.`$t`("permission.store.1101005[3]"), success = fun(result: UniShowModalResult){
                        if (result.confirm) {
                            openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions())
                        }
                    }))
                } else {
                    showToast(ShowToastOptions(
                        title = e.errMsg,
                        icon = "none",
                        mask = true))
                }
            }))
            return
        }
        chooseImage(ChooseImageOptions(albumMode = "system", count = 9 - this.images.length, sizeType = _uA(
            "compressed"
        ), sourceType = _uA(
            "album"
        ), success = fun(success: ChooseImageSuccess){
            success.tempFilePaths.forEach(fun(item, index){
                compressImage(CompressImageOptions(src = item, quality = 80, success = fun(res: CompressImageSuccess){
                    success.tempFiles[index].path = res.tempFilePath
                }, complete = fun(_: Any){
                    this.images.push(success.tempFiles[index])
                })
                )
            })
        }, fail = fun(e: IMediaError){
            showToast(ShowToastOptions(
                title = e.errMsg,
                icon = "none",
                mask = true))
        }))
    }
    open var submit = ::gen_submit_fn
    open fun gen_submit_fn(): UTSPromise<Unit> {
        return wrapUTSPromise {
            if (this.content == "") {
                showToast(ShowToastOptions(
                    title = "请先填写举报内容",
                    icon = "none",
                    mask = true))
                return@wrapUTSPromise
            }
            if (this.submitting) {
                return@wrapUTSPromise
            }
            this.submitting = true
            try {
                var imagepath = ""
                if (this.images.length > 0) {
                    imagepath = await(
                        UTSPromise.all(this.images.map(fun(item): UTSPromise<UTSJSONObject> {
                            return postObject(item.name ?: "", item.path) as UTSPromise<UTSJSONObject>
                        })
                        )
                    ).map(fun(item): String {
                        return item["path"] as String
                    }).join(",")
                }
                await(
                    report(
                        this.id,
                        this.radio + 1,
                        this.content,
                        imagepath,
                        this.reportType
                    )
                )
                this.isDone = true
            } finally {
                this.submitting = false
            }
        }
    }
    @Suppress("MISSING_DEPENDENCY_IMPLEMENTATION_ON_RECEIVER_WARNING") 
    override fun `$render`(): Any? {
        with(this) {
            val _cache = this.`$`.renderCache
            val _component_navigator = resolveComponent("navigator")
            val _component_radio = resolveComponent("radio")
            return _cE("scroll-view", _uM("class" to "page uni-full-container uni-align-items-center"), _uA(
                _cE("view", _uM("class" to "page-top"), _uA(
                    _cE("view", _uM("class" to "status-bar-height")),
                    _cE("view", _uM("class" to "uni-row"), _uA(
                        _cV(_component_navigator, _uM("open-type" to "navigateBack", "delta" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                            return _uA(
                                _cE("view", _uM("class" to "back uni-align-items-center uni-justify-content-center"), _uA(
                                    _cE("image", _uM("src" to "/static/chevron-states.png", "class" to "title-item-img"))
                                ))
                            )
                        }
                        ), "_" to 1)),
                        _cE("view", _uM("class" to "title1 uni-justify-content-center uni-align-items-center"), _uA(
                            _cE("text", _uM("class" to "title-item-text"), "举报")
                        ))
                    ))
                )),
                if (isTrue(!this.isDone)) {
                    _cE("view", _uM("key" to 0, "class" to "uni-align-items-center"), _uA(
                        if (numberEquals(this.reportType, 1)) {
                            _cE("view", _uM("key" to 0), _uA(
                                _cE("view", _uM("class" to "container title"), _uA(
                                    _cE("text", _uM("class" to "title-item"), "请选择你举报的理由")
                                )),
                                _cE("view", _uM("class" to "container radio uni-row"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(this.radioList, fun(item, index, __index, _cached): Any {
                                        return _cE("view", _uM("class" to "uni-row radio-item uni-align-items-center", "onClick" to fun(){
                                            setRadio(index)
                                        }
                                        ), _uA(
                                            _cV(_component_radio, _uM("class" to "radio-item-radio", "activeBackgroundColor" to "#E6529A", "checked" to numberEquals(this.radio, index)), null, 8, _uA(
                                                "checked"
                                            )),
                                            _cE("text", _uM("class" to "radio-item-text"), _tD(item), 1)
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    }), 256)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "container textarea uni-align-items-center uni-justify-content-center"), _uA(
                            _cE("textarea", _uM("class" to "textarea-item", "placeholder" to "请输入你的举报内容", "placeholder-class" to "placeholder", "confirm-type" to "done", "onInput" to setContent), null, 40, _uA(
                                "onInput"
                            ))
                        )),
                        _cE("view", _uM("class" to "container title"), _uA(
                            _cE("text", _uM("class" to "title-small"), "上传截图，提高举报准确度")
                        )),
                        _cE("view", _uM("class" to "container uni-row images-block"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(this.images, fun(item, index, __index, _cached): Any {
                                return _cE("view", _uM("class" to "images"), _uA(
                                    _cE("image", _uM("src" to item.path, "class" to "image1", "onClick" to fun(){
                                        addImage(index)
                                    }), null, 8, _uA(
                                        "src",
                                        "onClick"
                                    ))
                                ))
                            }), 256),
                            if (this.images.length < 9) {
                                _cE("view", _uM("key" to 0, "class" to "images"), _uA(
                                    _cE("image", _uM("src" to "/static/btn_addPhoto-1.png", "class" to "image", "onClick" to fun(){
                                        addImage(-1)
                                    }), null, 8, _uA(
                                        "onClick"
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        _cE("view", _uM("class" to "submit uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                            submit()
                        }), _uA(
                            _cE("text", _uM("class" to "submit-text"), "提交")
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                } else {
                    _cE("view", _uM("key" to 1, "class" to "uni-align-items-center"), _uA(
                        _cE("image", _uM("src" to "/static/group-14737.png", "class" to "done-image")),
                        _cE("view", _uM("class" to "done-text-b"), _uA(
                            _cE("text", _uM("class" to "done-text"), "感谢你的反馈")
                        )),
                        _cE("view", _uM("class" to "done-tip-b uni-align-items-center"), _uA(
                            _cE("text", _uM("class" to "done-tip"), "你的举报已收到，我们将尽快核实，受理结果我们"),
                            _cE("text", _uM("class" to "done-tip"), "在第一时间通知您")
                        )),
                        _cV(_component_navigator, _uM("open-type" to "navigateBack", "delta" to 1, "class" to "uni-align-items-center uni-justify-content-center done"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                            return _uA(
                                _cE("view", _uM("class" to "uni-align-items-center uni-justify-content-center done"), _uA(
                                    _cE("view", _uM("class" to "uni-align-items-center uni-justify-content-center done1"), _uA(
                                        _cE("text", _uM("class" to "done-button"), "我知道了")
                                    ))
                                ))
                            )
                        }
                        ), "_" to 1))
                    ))
                }
            ))
        }
    }
    open var id: String by `$data`
    open var radioList: UTSArray<String> by `$data`
    open var radio: Number by `$data`
    open var content: String by `$data`
    open var images: UTSArray<ChooseImageTempFile> by `$data`
    open var isDone: Boolean by `$data`
    open var reportType: Number by `$data`
    open var submitting: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("id" to "", "radioList" to _uA(
            "站外倒流",
            "违法违规",
            "色情低俗",
            "低差广告",
            "虚假不实",
            "其他"
        ), "radio" to 0, "content" to "", "images" to UTSArray<Any>(), "isDone" to false, "reportType" to 1, "submitting" to false)
    }
    companion object {
        var components: Map<String, CreateVueComponent> = _uM()
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("done-button" to _pS(_uM("fontWeight" to "400", "fontSize" to "34rpx", "color" to "#FFFFFF")), "done1" to _pS(_uM("width" to "630rpx", "height" to "110rpx", "backgroundImage" to "linear-gradient(to right, #FD547D, #F120E5)", "borderTopLeftRadius" to "55rpx", "borderTopRightRadius" to "55rpx", "borderBottomRightRadius" to "55rpx", "borderBottomLeftRadius" to "55rpx")), "done" to _pS(_uM("width" to "750rpx", "height" to "110rpx", "position" to "fixed", "bottom" to "100rpx")), "done-tip-b" to _pS(_uM("width" to "572rpx")), "done-text-b" to _pS(_uM("height" to "70rpx")), "done-tip" to _pS(_uM("fontWeight" to "400", "fontSize" to "26rpx", "color" to "#FFFFFF", "lineHeight" to "36rpx")), "done-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "32rpx", "color" to "#FFFFFF", "lineHeight" to "45rpx")), "done-image" to _pS(_uM("width" to "266rpx", "height" to "266rpx")), "submit-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "35rpx", "color" to "#FFFFFF")), "submit" to _pS(_uM("width" to "600rpx", "height" to "100rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "backgroundColor" to "#E6529A", "marginTop" to "80rpx")), "images-block" to _pS(_uM("flexWrap" to "wrap")), "image1" to _pS(_uM("width" to "210rpx", "height" to "210rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")), "image" to _pS(_uM("width" to "210rpx", "height" to "210rpx")), "images" to _pS(_uM("width" to "223.33rpx", "height" to "220rpx")), "title-small" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "rgba(255,255,255,0.3)")), "placeholder" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "lineHeight" to "28rpx")), "textarea-item" to _pS(_uM("width" to "600rpx", "height" to "200rpx", "fontWeight" to "400", "fontSize" to "28rpx", "lineHeight" to "28rpx", "color" to "#FFFFFF")), "textarea" to _pS(_uM("backgroundColor" to "rgba(255,255,255,0.2)", "height" to "250rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginTop" to "30rpx", "marginRight" to 0, "marginBottom" to "80rpx", "marginLeft" to 0)), "radio" to _pS(_uM("flexWrap" to "wrap")), "radio-item-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "25rpx", "lineHeight" to "30rpx", "color" to "#FFFFFF")), "radio-item-radio" to _pS(_uM("transform" to "scale(0.7)")), "radio-item" to _pS(_uM("width" to "345rpx", "height" to "80rpx")), "title-item" to _pS(_uM("fontWeight" to "400", "fontSize" to "30rpx", "color" to "#FFFFFF")), "title" to _pS(_uM("height" to "100rpx")), "title1" to _pS(_uM("width" to "550rpx")), "container" to _pS(_uM("width" to "690rpx")), "title-item-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "28rpx", "color" to "#FFFFFF")), "title-item-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "back" to _pS(_uM("width" to "100rpx", "height" to "100rpx")), "page-top" to _pS(_uM("width" to "750rpx")), "page" to _pS(_uM("backgroundColor" to "#000000")))
            }
    }
}
