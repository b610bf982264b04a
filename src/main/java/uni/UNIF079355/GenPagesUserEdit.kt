package uni.UNIF079355

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.compressImage as uni_compressImage
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.openAppAuthorizeSetting as uni_openAppAuthorizeSetting
import io.dcloud.uniapp.extapi.setNavigationBarColor as uni_setNavigationBarColor
import io.dcloud.uniapp.extapi.setStorage as uni_setStorage
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.CompressImageOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

open class GenPagesUserEdit : Page {
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesUserEdit.styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("aboutme-len" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#4D4D4D", "lineHeight" to "70rpx", "position" to "absolute", "right" to "30rpx", "bottom" to "10rpx")), "aboutme-textarea" to _pS(_uM("width" to "600rpx", "height" to "250rpx", "fontWeight" to "400", "fontSize" to "28rpx", "color" to "#FFFFFF", "lineHeight" to "70rpx")), "aboutme" to _pS(_uM("backgroundColor" to "#171717", "height" to "300rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "position" to "relative")), "picker" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "rgba(20,20,20,0.5)", "position" to "fixed", "zIndex" to 11, "width" to "100%", "height" to "100%")), "picker-block" to _pS(_uM("width" to "750rpx", "position" to "absolute", "bottom" to 0)), "picker-view" to _pS(_uM("width" to "750rpx", "height" to "600rpx", "backgroundColor" to "#FFFFFF")), "picker-view-column-text" to _pS(_uM("fontSize" to 15, "fontWeight" to "700", "lineHeight" to "50px", "textAlign" to "center")), "picker-view-column" to _pS(_uM("height" to 50)), "operate-nick-null" to _pS(_uM("width" to "408rpx", "height" to "42rpx", "textAlign" to "right", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#808080")), "operate-img-block" to _pS(_uM("height" to "42rpx")), "operate-img" to _pS(_uM("width" to "24rpx", "height" to "24rpx")), "operate-nick" to _pS(_uM("width" to "408rpx", "height" to "42rpx", "textAlign" to "right", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#FFFFFF")), "operate-title-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "32rpx", "color" to "#FFFFFF", "lineHeight" to "45rpx")), "operate-title" to _pS(_uM("width" to "240rpx", "height" to "95rpx")), "operate-title1" to _pS(_uM("width" to "450rpx", "height" to "95rpx")), "page-header" to _pS(_uM("position" to "fixed", "zIndex" to 1)), "delete-album" to _pS(_uM("width" to "50rpx", "height" to "50rpx", "position" to "absolute", "top" to "30rpx", "right" to "10rpx")), "album-item-img" to _pS(_uM("width" to "210rpx", "height" to "250rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "album-item" to _pS(_uM("width" to "230rpx", "position" to "relative")), "album" to _pS(_uM("height" to "330rpx")), "container" to _pS(_uM("width" to "670rpx")), "page-top-back-bg-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "26rpx", "color" to "#FFFFFF", "lineHeight" to "37rpx")), "page-top-back-bg" to _pS(_uM("width" to "120rpx", "height" to "60rpx", "backgroundColor" to "#E6529A", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx")), "page-top-title-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "36rpx", "color" to "#FFFFFF", "lineHeight" to "50rpx")), "page-top-title" to _pS(_uM("width" to "450rpx", "height" to "88rpx")), "page-top-back-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "page-top-back" to _pS(_uM("width" to "150rpx", "height" to "88rpx")), "page-top" to _pS(_uM("height" to "88rpx")), "page" to _pS(_uM("backgroundColor" to "#000000", "position" to "relative", "paddingBottom" to "50rpx")))
            }
    }
    open var data: UTSJSONObject by `$data`
    open var income: UTSArray<String> by `$data`
    open var emotional: UTSArray<String> by `$data`
    open var pickerName: String by `$data`
    open var editData: Map<String, Any> by `$data`
    open var qualification: UTSArray<String> by `$data`
    open var album: UTSArray<UTSJSONObject> by `$data`
    open var page: Number by `$data`
    open var aboutme: String by `$data`
    open var city: Number by `$data`
    open var cityStr: String by `$data`
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad({ param ->
            uni_setNavigationBarColor(SetNavigationBarColorOptions("#ffffff", "#000000"))
            this.getAlbum()
        }, __ins)
    }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_navigator = resolveComponent("navigator")
        val _component_domi_picker = resolveEasyComponent("domi-picker", GenUniModulesDomiPickerComponentsDomiPickerDomiPickerClass)
        return _cE(Fragment, null, _uA(
            _cE("scroll-view", _uM("class" to "uni-full-container uni-align-items-center page"), _uA(
                _cE("view", _uM("class" to "page-header"), _uA(
                    _cE("view", _uM("class" to "status-bar-height")),
                    _cE("view", _uM("class" to "page-top uni-align-items-center uni-row"), _uA(
                        _cV(_component_navigator, _uM("open-type" to "navigateBack", "delta" to 1), _uM(
                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("view", _uM("class" to "page-top-back uni-align-items-center uni-justify-content-center"), _uA(
                                        _cE("image", _uM("src" to "/static/chevron-states.png", "class" to "page-top-back-img"))
                                    ))
                                )
                            }),
                            "_" to 1
                        )),
                        _cE("view", _uM("class" to "page-top-title uni-align-items-center uni-justify-content-center"), _uA(
                            _cE("text", _uM("class" to "page-top-title-text"), _tD(_ctx.`$t`("user.editProfile.title")), 1)
                        )),
                        _cE("view", _uM("class" to "page-top-back uni-align-items-center uni-justify-content-center", "onClick" to fun() {
                            _ctx.save()
                        }), _uA(
                            _cE("view", _uM("class" to "page-top-back-bg uni-align-items-center uni-justify-content-center"), _uA(
                                _cE("text", _uM("class" to "page-top-back-bg-text"), _tD(_ctx.`$t`("common.save")), 1)
                            ))
                        ), 8, _uA("onClick"))
                    ))
                )),
                _cE("view", _uM("class" to "status-bar-height")),
                _cE("view", _uM("class" to "page-top")),
                _cE("scroll-view", _uM("direction" to "horizontal", "show-scrollbar" to false, "class" to "uni-row album container", "onScrolltoupper" to fun() {
                    _ctx.refresh()
                }, "onScrolltolower" to fun() {
                    _ctx.getAlbum()
                }), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.album, fun(item: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
                        return _cE("view", _uM("class" to "album-item uni-justify-content-center", "key" to ("album-" + item["id"].toString(10))), _uA(
                            _cE("image", _uM("src" to item["path"], "class" to "album-item-img"), null, 8, _uA("src")),
                            _cE("image", _uM("src" to "/static/group-14753.png", "class" to "delete-album", "onClick" to fun() {
                                _ctx.delAblum(index)
                            }), null, 8, _uA("onClick"))
                        ))
                    }), 128),
                    _cE("view", _uM("class" to "album-item uni-justify-content-center", "onClick" to fun() {
                        _ctx.addAlbum()
                    }), _uA(
                        _cE("image", _uM("src" to "/static/btn_addPhoto.png", "class" to "album-item-img"))
                    ), 8, _uA("onClick"))
                ), 40, _uA("onScrolltoupper", "onScrolltolower")),
                _cE("view", _uM("class" to "container uni-row"), _uA(
                    _cE("view", _uM("class" to "operate-title"), _uA(
                        _cE("text", _uM("class" to "operate-title-text"), _tD(_ctx.`$t`("user.editProfile.firstName")), 1)
                    )),
                    _cE("view", _uM("class" to "operate-title1 uni-row"), _uA(
                        if (isTrue(_ctx.editData.has("nick"))) {
                            _cE("input", _uM("key" to 0, "class" to "operate-nick", "value" to _ctx.editData.get("nick"), "onInput" to _ctx.setNick), null, 40, _uA("value", "onInput"))
                        } else {
                            _cE("input", _uM("key" to 1, "class" to "operate-nick", "value" to _ctx.data["nick"], "onInput" to _ctx.setNick), null, 40, _uA("value", "onInput"))
                        },
                        _cE("view", _uM("class" to "operate-img-block uni-justify-content-center"), _uA(
                            _cE("image", _uM("src" to "/static/btn_back_black.png", "class" to "operate-img"))
                        ))
                    ))
                )),
                _cE("view", _uM("class" to "container uni-row"), _uA(
                    _cE("view", _uM("class" to "operate-title"), _uA(
                        _cE("text", _uM("class" to "operate-title-text"), "\u6027\u522b")
                    )),
                    _cE("view", _uM("class" to "operate-title1 uni-row"), _uA(
                        _cE("text", _uM("class" to "operate-nick"), _tD(if (numberEquals(_ctx.data["sex"], 1)) {
                            "\u7537"
                        } else {
                            "\u5973"
                        }), 1)
                    ))
                )),
                _cE("view", _uM("class" to "container uni-row"), _uA(
                    _cE("view", _uM("class" to "operate-title"), _uA(
                        _cE("text", _uM("class" to "operate-title-text"), _tD(_ctx.`$t`("user.editProfile.birthday")), 1)
                    )),
                    _cE("view", _uM("class" to "operate-title1 uni-row", "onClick" to fun() {
                        _ctx.showPicker("birthday")
                    }), _uA(
                        if (isTrue(_ctx.data["birthday"] != null || _ctx.editData.has("birthday"))) {
                            _cE("text", _uM("key" to 0, "class" to "operate-nick"), _tD(if (_ctx.editData.has("birthday")) {
                                _ctx.editData.get("birthday")
                            } else {
                                _ctx.data["birthday"]
                            }), 1)
                        } else {
                            _cE("text", _uM("key" to 1, "class" to "operate-nick-null"), _tD(_ctx.`$t`("user.editProfile.notFilledIn")), 1)
                        },
                        _cE("view", _uM("class" to "operate-img-block uni-justify-content-center"), _uA(
                            _cE("image", _uM("src" to "/static/btn_back_black.png", "class" to "operate-img"))
                        ))
                    ), 8, _uA("onClick"))
                )),
                _cE("view", _uM("class" to "container uni-row"), _uA(
                    _cE("view", _uM("class" to "operate-title"), _uA(
                        _cE("text", _uM("class" to "operate-title-text"), _tD(_ctx.`$t`("user.editProfile.height")), 1)
                    )),
                    _cE("view", _uM("class" to "operate-title1 uni-row", "onClick" to fun() {
                        _ctx.showPicker("height")
                    }), _uA(
                        if (isTrue(!numberEquals((_ctx.data["data"] as UTSJSONObject)["height"] as Number, 0) || _ctx.editData.has("height"))) {
                            _cE("text", _uM("key" to 0, "class" to "operate-nick"), _tD(if (_ctx.editData.has("height")) {
                                _ctx.editData.get("height")
                            } else {
                                (_ctx.data["data"] as UTSJSONObject)["height"]
                            }) + "cm", 1)
                        } else {
                            _cE("text", _uM("key" to 1, "class" to "operate-nick-null"), _tD(_ctx.`$t`("user.editProfile.notFilledIn")), 1)
                        },
                        _cE("view", _uM("class" to "operate-img-block uni-justify-content-center"), _uA(
                            _cE("image", _uM("src" to "/static/btn_back_black.png", "class" to "operate-img"))
                        ))
                    ), 8, _uA("onClick"))
                )),
                _cE("view", _uM("class" to "container uni-row"), _uA(
                    _cE("view", _uM("class" to "operate-title"), _uA(
                        _cE("text", _uM("class" to "operate-title-text"), _tD(_ctx.`$t`("user.editProfile.weight")), 1)
                    )),
                    _cE("view", _uM("class" to "operate-title1 uni-row", "onClick" to fun() {
                        _ctx.showPicker("weight")
                    }), _uA(
                        if (isTrue(!numberEquals((_ctx.data["data"] as UTSJSONObject)["weight"] as Number, 0) || _ctx.editData.has("weight"))) {
                            _cE("text", _uM("key" to 0, "class" to "operate-nick"), _tD(if (_ctx.editData.has("weight")) {
                                _ctx.editData.get("weight")
                            } else {
                                (_ctx.data["data"] as UTSJSONObject)["weight"]
                            }) + "kg", 1)
                        } else {
                            _cE("text", _uM("key" to 1, "class" to "operate-nick-null"), _tD(_ctx.`$t`("user.editProfile.notFilledIn")), 1)
                        },
                        _cE("view", _uM("class" to "operate-img-block uni-justify-content-center"), _uA(
                            _cE("image", _uM("src" to "/static/btn_back_black.png", "class" to "operate-img"))
                        ))
                    ), 8, _uA("onClick"))
                )),
                _cE("view", _uM("class" to "container uni-row"), _uA(
                    _cE("view", _uM("class" to "operate-title"), _uA(
                        _cE("text", _uM("class" to "operate-title-text"), _tD(_ctx.`$t`("user.editProfile.location")), 1)
                    )),
                    _cE("view", _uM("class" to "operate-title1 uni-row", "onClick" to fun() {
                        _ctx.showPicker("city")
                    }), _uA(
                        if (isTrue(_ctx.data["city"] != "" || _ctx.editData.has("city"))) {
                            _cE("text", _uM("key" to 0, "class" to "operate-nick"), _tD(if (_ctx.editData.has("city")) {
                                _ctx.editData.get("city")
                            } else {
                                _ctx.data["city"]
                            }), 1)
                        } else {
                            _cE("text", _uM("key" to 1, "class" to "operate-nick-null"), _tD(_ctx.`$t`("user.editProfile.notFilledIn")), 1)
                        },
                        _cE("view", _uM("class" to "operate-img-block uni-justify-content-center"), _uA(
                            _cE("image", _uM("src" to "/static/btn_back_black.png", "class" to "operate-img"))
                        ))
                    ), 8, _uA("onClick"))
                )),
                _cE("view", _uM("class" to "container uni-row"), _uA(
                    _cE("view", _uM("class" to "operate-title"), _uA(
                        _cE("text", _uM("class" to "operate-title-text"), _tD(_ctx.`$t`("user.editProfile.qualification")), 1)
                    )),
                    _cE("view", _uM("class" to "operate-title1 uni-row", "onClick" to fun() {
                        _ctx.showPicker("qualification")
                    }), _uA(
                        if (isTrue(!numberEquals((_ctx.data["data"] as UTSJSONObject)["qualification"] as Number, 0) || _ctx.editData.has("qualification"))) {
                            _cE("text", _uM("key" to 0, "class" to "operate-nick"), _tD(if (_ctx.editData.has("qualification")) {
                                _ctx.qualification[(_ctx.editData.get("qualification") as Number) - 1]
                            } else {
                                _ctx.qualification[((_ctx.data["data"] as UTSJSONObject)["qualification"] as Number) - 1]
                            }), 1)
                        } else {
                            _cE("text", _uM("key" to 1, "class" to "operate-nick-null"), _tD(_ctx.`$t`("user.editProfile.notFilledIn")), 1)
                        },
                        _cE("view", _uM("class" to "operate-img-block uni-justify-content-center"), _uA(
                            _cE("image", _uM("src" to "/static/btn_back_black.png", "class" to "operate-img"))
                        ))
                    ), 8, _uA("onClick"))
                )),
                _cE("view", _uM("class" to "container uni-row"), _uA(
                    _cE("view", _uM("class" to "operate-title"), _uA(
                        _cE("text", _uM("class" to "operate-title-text"), _tD(_ctx.`$t`("user.editProfile.job")), 1)
                    )),
                    _cE("view", _uM("class" to "operate-title1 uni-row", "onClick" to fun() {
                        _ctx.showPicker("job")
                    }), _uA(
                        if (isTrue((_ctx.data["data"] as UTSJSONObject)["job"] != "" || _ctx.editData.has("job"))) {
                            _cE("text", _uM("key" to 0, "class" to "operate-nick"), _tD(if (_ctx.editData.has("job")) {
                                _ctx.editData.get("job")
                            } else {
                                (_ctx.data["data"] as UTSJSONObject)["job"]
                            }), 1)
                        } else {
                            _cE("text", _uM("key" to 1, "class" to "operate-nick-null"), _tD(_ctx.`$t`("user.editProfile.notFilledIn")), 1)
                        },
                        _cE("view", _uM("class" to "operate-img-block uni-justify-content-center"), _uA(
                            _cE("image", _uM("src" to "/static/btn_back_black.png", "class" to "operate-img"))
                        ))
                    ), 8, _uA("onClick"))
                )),
                _cE("view", _uM("class" to "container uni-row"), _uA(
                    _cE("view", _uM("class" to "operate-title"), _uA(
                        _cE("text", _uM("class" to "operate-title-text"), _tD(_ctx.`$t`("user.editProfile.income")), 1)
                    )),
                    _cE("view", _uM("class" to "operate-title1 uni-row", "onClick" to fun() {
                        _ctx.showPicker("income")
                    }), _uA(
                        if (isTrue(!numberEquals((_ctx.data["data"] as UTSJSONObject)["income"] as Number, 0) || _ctx.editData.has("income"))) {
                            _cE("text", _uM("key" to 0, "class" to "operate-nick"), _tD(if (_ctx.editData.has("income")) {
                                _ctx.income[(_ctx.editData.get("income") as Number) - 1]
                            } else {
                                _ctx.income[((_ctx.data["data"] as UTSJSONObject)["income"] as Number) - 1]
                            }), 1)
                        } else {
                            _cE("text", _uM("key" to 1, "class" to "operate-nick-null"), _tD(_ctx.`$t`("user.editProfile.notFilledIn")), 1)
                        },
                        _cE("view", _uM("class" to "operate-img-block uni-justify-content-center"), _uA(
                            _cE("image", _uM("src" to "/static/btn_back_black.png", "class" to "operate-img"))
                        ))
                    ), 8, _uA("onClick"))
                )),
                _cE("view", _uM("class" to "container uni-row"), _uA(
                    _cE("view", _uM("class" to "operate-title"), _uA(
                        _cE("text", _uM("class" to "operate-title-text"), _tD(_ctx.`$t`("user.editProfile.emotional")), 1)
                    )),
                    _cE("view", _uM("class" to "operate-title1 uni-row", "onClick" to fun() {
                        _ctx.showPicker("emotional")
                    }), _uA(
                        if (isTrue(!numberEquals((_ctx.data["data"] as UTSJSONObject)["emotional"] as Number, 0) || _ctx.editData.has("emotional"))) {
                            _cE("text", _uM("key" to 0, "class" to "operate-nick"), _tD(if (_ctx.editData.has("emotional")) {
                                _ctx.emotional[(_ctx.editData.get("emotional") as Number) - 1]
                            } else {
                                _ctx.emotional[((_ctx.data["data"] as UTSJSONObject)["emotional"] as Number) - 1]
                            }), 1)
                        } else {
                            _cE("text", _uM("key" to 1, "class" to "operate-nick-null"), _tD(_ctx.`$t`("user.editProfile.notFilledIn")), 1)
                        },
                        _cE("view", _uM("class" to "operate-img-block uni-justify-content-center"), _uA(
                            _cE("image", _uM("src" to "/static/btn_back_black.png", "class" to "operate-img"))
                        ))
                    ), 8, _uA("onClick"))
                )),
                _cE("view", _uM("class" to "container"), _uA(
                    _cE("view", _uM("class" to "operate-title"), _uA(
                        _cE("text", _uM("class" to "operate-title-text"), _tD(_ctx.`$t`("user.editProfile.aboutMe")), 1)
                    )),
                    _cE("view", _uM("class" to "aboutme uni-align-items-center uni-justify-content-center"), _uA(
                        _cE("textarea", _uM("class" to "aboutme-textarea", "value" to (_ctx.data["data"] as UTSJSONObject)["sign"], "maxlength" to 50, "onInput" to _ctx.setSign), null, 40, _uA("value", "onInput")),
                        _cE("text", _uM("class" to "aboutme-len"), _tD(if (_ctx.editData.has("sign")) {
                            ((_ctx.editData.get("sign") ?: "") as String).length
                        } else {
                            ((_ctx.data["data"] as UTSJSONObject)["sign"] as String).length
                        }) + "/50", 1)
                    ))
                ))
            )),
            if (_ctx.pickerName != "") {
                _cE("view", _uM("key" to 0, "class" to "uni-full-container picker uni-align-items-center uni-justify-content-center uni-flex"), _uA(
                    if (_ctx.pickerName == "birthday") {
                        _cV(_component_domi_picker, _uM("key" to 0, "type" to "date", "title" to _ctx.`$t`("index.basicInfo.birthdayTip"), "value" to _uA(70, 0, 0), "onCancel" to fun() {
                            _ctx.cancel()
                        }, "onConfirm" to _ctx.confirm), null, 8, _uA("title", "onCancel", "onConfirm"))
                    } else {
                        _cC("v-if", true)
                    },
                    if (_ctx.pickerName == "height") {
                        _cV(_component_domi_picker, _uM("key" to 1, "type" to "height", "title" to _ctx.`$t`("user.editProfile.chooseHeight"), "value" to if (numberEquals(_ctx.data["sex"], 1)) {
                            _uA(25)
                        } else {
                            _uA(15)
                        }, "onCancel" to fun() {
                            _ctx.cancel()
                        }, "onConfirm" to _ctx.confirm), null, 8, _uA("title", "value", "onCancel", "onConfirm"))
                    } else {
                        _cC("v-if", true)
                    },
                    if (_ctx.pickerName == "weight") {
                        _cV(_component_domi_picker, _uM("key" to 2, "type" to "weight", "title" to _ctx.`$t`("user.editProfile.chooseWeight"), "value" to if (numberEquals(_ctx.data["sex"], 1)) {
                            _uA(30)
                        } else {
                            _uA(10)
                        }, "onCancel" to fun() {
                            _ctx.cancel()
                        }, "onConfirm" to _ctx.confirm), null, 8, _uA("title", "value", "onCancel", "onConfirm"))
                    } else {
                        _cC("v-if", true)
                    },
                    if (_ctx.pickerName == "city") {
                        _cV(_component_domi_picker, _uM("key" to 3, "type" to "city", "title" to _ctx.`$t`("index.basicInfo.locationTip"), "value" to _uA(0, 0), "onCancel" to fun() {
                            _ctx.cancel()
                        }, "onConfirm" to _ctx.confirm), null, 8, _uA("title", "onCancel", "onConfirm"))
                    } else {
                        _cC("v-if", true)
                    },
                    if (_ctx.pickerName == "qualification") {
                        _cV(_component_domi_picker, _uM("key" to 4, "type" to "qualification", "title" to _ctx.`$t`("user.editProfile.chooseQualification"), "value" to _uA(0), "onCancel" to fun() {
                            _ctx.cancel()
                        }, "onConfirm" to _ctx.confirm), null, 8, _uA("title", "onCancel", "onConfirm"))
                    } else {
                        _cC("v-if", true)
                    },
                    if (_ctx.pickerName == "job") {
                        _cV(_component_domi_picker, _uM("key" to 5, "type" to "job", "title" to _ctx.`$t`("user.editProfile.chooseJob"), "value" to _uA(0, 0), "onCancel" to fun() {
                            _ctx.cancel()
                        }, "onConfirm" to _ctx.confirm), null, 8, _uA("title", "onCancel", "onConfirm"))
                    } else {
                        _cC("v-if", true)
                    },
                    if (_ctx.pickerName == "income") {
                        _cV(_component_domi_picker, _uM("key" to 6, "type" to "income", "title" to _ctx.`$t`("user.editProfile.chooseIncome"), "value" to _uA(0), "onCancel" to fun() {
                            _ctx.cancel()
                        }, "onConfirm" to _ctx.confirm), null, 8, _uA("title", "onCancel", "onConfirm"))
                    } else {
                        _cC("v-if", true)
                    },
                    if (_ctx.pickerName == "emotional") {
                        _cV(_component_domi_picker, _uM("key" to 7, "type" to "emotional", "title" to _ctx.`$t`("user.editProfile.chooseEmotional"), "value" to _uA(0), "onCancel" to fun() {
                            _ctx.cancel()
                        }, "onConfirm" to _ctx.confirm), null, 8, _uA("title", "onCancel", "onConfirm"))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            } else {
                _cC("v-if", true)
            }
        ), 64)
    }
    override fun data(): Map<String, Any?> {
        return _uM("data" to getApp().globalData.loginUser as UTSJSONObject, "income" to income(), "emotional" to emotional(), "pickerName" to "", "editData" to Map<String, Any>(), "qualification" to qualification(), "album" to UTSArray<UTSJSONObject>(), "page" to 1, "aboutme" to "", "city" to 0, "cityStr" to "")
    }
    open var setNick = ::gen_setNick_fn
    open fun gen_setNick_fn(res: UniInputEvent) {
        var str = res.detail.value
        if (str != "" && str != this.data["nick"]) {
            this.editData.set("nick", str)
        } else {
            this.editData.delete("nick")
        }
    }
    open var setJob = ::gen_setJob_fn
    open fun gen_setJob_fn(res: UniInputEvent) {
        var str = res.detail.value
        if (str != "") {
            if (str != (this.data["data"] as UTSJSONObject)["job"]) {
                this.editData.set("job", str)
            } else {
                this.editData.delete("job")
            }
        } else {
            this.editData.delete("job")
        }
    }
    open var setSign = ::gen_setSign_fn
    open fun gen_setSign_fn(res: UniInputEvent) {
        var str = res.detail.value
        if (str != "") {
            if (str != (this.data["data"] as UTSJSONObject)["sign"]) {
                this.editData.set("sign", str)
            } else {
                this.editData.delete("sign")
            }
        } else {
            this.editData.delete("sign")
        }
    }
    open var showPicker = ::gen_showPicker_fn
    open fun gen_showPicker_fn(name: String) {
        this.pickerName = name
    }
    open var cancel = ::gen_cancel_fn
    open fun gen_cancel_fn() {
        this.pickerName = ""
    }
    open var confirm = ::gen_confirm_fn
    open fun gen_confirm_fn(res: UTSJSONObject) {
        var str: String
        var emotionalOption: Number
        var weight: Number
        var qualificationOption: Number
        var height: Number
        var incomeOption: Number
        when (this.pickerName) {
            // selection indexes start at 0, stored option values start at 1
            "income" -> {
                incomeOption = (res["selected"] as UTSArray<Number>)[0] + 1
                if (!numberEquals(incomeOption, (this.data["data"] as UTSJSONObject)["income"])) {
                    this.editData.set("income", incomeOption)
                }
            }
            "qualification" -> {
                qualificationOption = (res["selected"] as UTSArray<Number>)[0] + 1
                if (!numberEquals(qualificationOption, (this.data["data"] as UTSJSONObject)["qualification"])) {
                    this.editData.set("qualification", qualificationOption)
                }
            }
            "height" -> {
                height = (res["values"] as UTSArray<Number>)[0]
                if (!numberEquals(height, (this.data["data"] as UTSJSONObject)["height"])) {
                    this.editData.set("height", height)
                }
            }
            "weight" -> {
                weight = (res["values"] as UTSArray<Number>)[0]
                if (!numberEquals(weight, (this.data["data"] as UTSJSONObject)["weight"])) {
                    this.editData.set("weight", weight)
                }
            }
            "city" -> {
                this.city = (res["values"] as UTSArray<Any>)[0] as Number
                this.cityStr = (res["values"] as UTSArray<Any>)[1] as String
                if (this.cityStr != this.data["city"]) {
                    this.editData.set("city", this.cityStr)
                }
            }
            "job" -> {
                str = (res["values"] as UTSArray<String>)[1]
                if (str != (this.data["data"] as UTSJSONObject)["job"]) {
                    this.editData.set("job", str)
                }
            }
            "emotional" -> {
                emotionalOption = (res["selected"] as UTSArray<Number>)[0] + 1
                if (!numberEquals(emotionalOption, (this.data["data"] as UTSJSONObject)["emotional"])) {
                    this.editData.set("emotional", emotionalOption)
                }
            }
            "birthday" -> {
                str = (res["values"] as UTSArray<Number>).join("-")
                if (str != this.data["birthday"]) {
                    this.editData.set("birthday", str)
                }
            }
        }
        this.cancel()
    }
    open var getAlbum = ::gen_getAlbum_fn
    open fun gen_getAlbum_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            val myAlbum = await(uni.UNIF079355.getAlbum(null, this.page, 20)) as UTSArray<UTSJSONObject>
            if (myAlbum.length > 0) {
                this.album = this.album.concat<UTSJSONObject>(myAlbum)
                this.page++
            }
        }
        )
    }
    open var refresh = ::gen_refresh_fn
    open fun gen_refresh_fn() {
        this.album = UTSArray()
        this.page = 1
        this.getAlbum()
    }
    open var save = ::gen_save_fn
    open fun gen_save_fn() {
        if ((this.editData.size > 0)) {
            val data: UTSJSONObject = _uO()
            this.editData.forEach(fun(value: Any, key: String) {
                if (key == "city") {
                    data["city"] = this.city
                } else {
                    data[key] = value
                }
            }
            )
            edit(data).then(fun() {
                this.editData.forEach(fun(value: Any, key: String) {
                    when (key) {
                        "nick" -> {
                            this.data.set("nick", value)
                        }
                        "birthday" -> {
                            this.data.set("birthday", value)
                        }
                        "city" -> {
                            this.data.set("city", this.cityStr)
                        }
                        "height" -> {
                            (this.data["data"] as UTSJSONObject)["height"] = value
                        }
                        "weight" -> {
                            (this.data["data"] as UTSJSONObject)["weight"] = value
                        }
                        "job" -> {
                            (this.data["data"] as UTSJSONObject)["job"] = value
                        }
                        "income" -> {
                            (this.data["data"] as UTSJSONObject)["income"] = value
                        }
                        "qualification" -> {
                            (this.data["data"] as UTSJSONObject)["qualification"] = value
                        }
                        "emotional" -> {
                            (this.data["data"] as UTSJSONObject)["emotional"] = value
                        }
                        "sign" -> {
                            (this.data["data"] as UTSJSONObject)["sign"] = value
                        }
                    }
                }
                )
                uni_setStorage(SetStorageOptions("loginUser", this.data, success = fun(res) {
                    getApp().globalData.loginUser = this.data
                    uni_navigateBack(NavigateBackOptions(1))
                }
                ))
            }
            )
        } else {
            uni_navigateBack(NavigateBackOptions(1))
        }
    }
    open var addAlbum = ::gen_addAlbum_fn
    open fun gen_addAlbum_fn() {
        uni_chooseImage(ChooseImageOptions(albumMode = "system", sourceType = _uA(
            "album"
        ), sizeType = _uA(
            "original"
        ), count = 1, success = fun(res) {
            uni_compressImage(CompressImageOptions(res.tempFilePaths[0], quality = 80, success = fun(compressRes) {
                res.tempFiles[0].path = compressRes.tempFilePath
            }
            , complete = fun(_) {
                postObject(res.tempFiles[0].name ?: "", res.tempFiles[0].path).then(fun(uploadRes: Any?) {
                    putAlbum(((uploadRes as UTSJSONObject)["path"] ?: "") as String, "").then(fun(albumRes: Any?) {
                        this.album.push(albumRes as UTSJSONObject)
                    }
                    )
                }
                )
            }
            ))
        }
        , fail = fun(err) {
            if (numberEquals(err.errCode, 1101001)) {
                uni_showToast(ShowToastOptions(title = this.`$t`("permission.store.1101001"), icon = "none", mask = true))
            } else if (numberEquals(err.errCode, 1101005)) {
                uni_showModal(ShowModalOptions(title = this.`$t`("permission.store.1101005[0]"), content = this.`$t`("permission.store.1101005[1]"), cancelText = this.`$t`("permission.store.1101005[2]"), confirmText = this.`$t`("permission.store.1101005[3]"), success = fun(res) {
                    if (res.confirm) uni_openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions())
                }
                ))
            } else {
                uni_showToast(ShowToastOptions(title = err.errMsg, icon = "none", mask = true))
            }
        }
        ))
    }
    open var delAblum = ::gen_delAblum_fn
    open fun gen_delAblum_fn(key: Number): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            await(delAlbum(this.album[key]["id"] as String))
            this.album.splice(key, 1)
        }
        )
    }
}
