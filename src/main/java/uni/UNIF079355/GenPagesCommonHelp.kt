package uni.UNIF079355

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.compressImage as uni_compressImage
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.openAppAuthorizeSetting as uni_openAppAuthorizeSetting
import io.dcloud.uniapp.extapi.setNavigationBarColor as uni_setNavigationBarColor
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniMedia.CompressImageOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("USELESS_CAST", "DELEGATED_MEMBER_HIDES_SUPERTYPE_OVERRIDE")
open class GenPagesCommonHelp : Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
    onLoad(fun(options: OnLoadOptions?) {
      uni_setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
      // "service=0" hides the customer service link
      if ((options?.get("service") ?: "") == "0") {
        this.service = false
      }
      // a preset type fixes the category and hides the type picker
      if (options?.get("type") ?: "" != "") {
        this.type = parseInt(options?.get("type") ?: "0")
        this.showTypes = false
      }
    }, __ins)
  }
  open var types: UTSArray<Any> by `$data`
  open var type: Number by `$data`
  open var content: String by `$data`
  open var images: UTSArray<ChooseImageTempFile?> by `$data`
  open var service: Boolean by `$data`
  open var showTypes: Boolean by `$data`
  open var phone: String by `$data`
  override fun data(): Map<String, Any?> {
    return _uM("types" to _uA(
        `$t`("help[1]"),
        `$t`("help[2]"),
        `$t`("help[3]")
      ), "type" to 0, "content" to "", "images" to _uA(
        null,
        null,
        null
      ), "service" to true, "showTypes" to true, "phone" to "")
  }
  open var setContent = ::gen_setContent_fn
  open fun gen_setContent_fn(res: UniInputEvent) {
    this.content = res.detail.value
  }
  open var addImage = ::gen_addImage_fn
  open fun gen_addImage_fn(idx: Number) {
    uni_chooseImage(ChooseImageOptions(albumMode = "system", count = 1, sizeType = _uA(
          "original"
        ), sourceType = _uA(
          "album"
        ), fail = fun(e){
        if (numberEquals(e.errCode, 1101001)) {
          uni_showToast(ShowToastOptions(title = `$t`("permission.store.1101001"), icon = "none", mask = true))
        } else if (numberEquals(e.errCode, 1101005)) {
          uni_showModal(ShowModalOptions(title = `$t`("permission.store.1101005[0]"), content = `$t`("permission.store.1101005[1]"), cancelText = `$t`("permission.store.1101005[2]"), confirmText = `$t`("permission.store.1101005[3]"), success = fun(result){
            if (result.confirm) {
              uni_openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions())
            }
          }
          ))
        } else {
          uni_showToast(ShowToastOptions(title = e.errMsg, icon = "none", mask = true))
        }
      }
      , success = fun(res){
        val tempFilePath = res.tempFilePaths.get(0)
        // the compressed path replaces the original once compression finishes
        uni_compressImage(CompressImageOptions(src = tempFilePath, quality = 80, success = fun(result){
          res.tempFiles[0].path = result.tempFilePath
        }
        ))
        this.images.set(idx, res.tempFiles[0])
      }
      ))
  }
  open var setType = ::gen_setType_fn
  open fun gen_setType_fn(idx: Number) {
    this.type = idx
  }
  open var submit = ::gen_submit_fn
  open fun gen_submit_fn(): UTSPromise<Any?> = wrapUTSPromise {
    if (content == "") {
      uni_showToast(ShowToastOptions(title = `$t`("help[10]"), icon = "none", mask = true))
      return@wrapUTSPromise false
    } 
    if (!images.some(fun(file): Boolean {
        return file != null
      }
      )) {
      uni_showToast(ShowToastOptions(title = `$t`("help[11]"), icon = "none", mask = true))
      return@wrapUTSPromise false
    } 
    // upload the chosen images first, then send their paths with the feedback
    val filePath = UTSPromise.all((images.filter(fun(file): Boolean {
      return file != null
    }
    ) as UTSArray<ChooseImageTempFile>).map(fun(file): UTSPromise<UTSJSONObject> {
      return postObject(file.name ?: "", file.path) as UTSPromise<UTSJSONObject>
    }
    )).await().map(fun(res): String {
      return res.get("path") as String
    }
    ).join(",")
    help(type + 1, content, filePath, phone).await()
    uni_navigateBack(NavigateBackOptions(delta = 1))
  }
  open var setPhone = ::gen_setPhone_fn
  open fun gen_setPhone_fn(res: UniInputEvent) {
    this.phone = res.detail.value
  }
  override fun `$render`(): Any? {
    val _cache = this.`$`.renderCache
    val _component_navigator = resolveComponent("navigator")
    return _cE("scroll-view", _uM("class" to "page uni-full-container uni-align-items-center"), _uA(
        _cE("view", _uM("class" to "page-top"), _uA(
            _cE("view", _uM("class" to "status-bar-height")),
            _cE("view", _uM("class" to "uni-row"), _uA(
                _cV(_component_navigator, _uM("open-type" to "navigateBack", "delta" to 1), _uM("default" to withSlotCtx(fun(): Any {
                    return _uA(
                      _cE("view", _uM("class" to "back uni-align-items-center uni-justify-content-center"), _uA(
                          _cE("image", _uM("src" to "/static/chevron-states.png", "class" to "title-item-img"))
                        ))
                    )
                  }
                ), "_" to 1
              )),
                _cE("view", _uM("class" to "title-item uni-justify-content-center uni-align-items-center"), _uA(
                    _cE("text", _uM("class" to "title-item-text"), _tD(`$t`("user.setting.feedback")), 1)
                  )),
                _cE("view", _uM("class" to "help uni-justify-content-center"), _uA(
                    _cE("view", _uM("class" to "help-block uni-align-items-center uni-justify-content-center", "onClick" to submit), _uA(
                        _cE("text", _uM("class" to "help-text"), _tD(`$t`("user.account.submit")), 1)
                      ), 8, _uA(
                        "onClick"
                      ))
                  ))
              ))
          )),
        if (isTrue(showTypes)) {
          _cE("view", _uM("key" to 0), _uA(
              _cE("view", _uM("class" to "container item-title"), _uA(
                  _cE("text", _uM("class" to "item-title-text"), _tD(`$t`("help[0]")), 1)
                )),
              _cE("view", _uM("class" to "container uni-row types-block"), _uA(
                  _cE(Fragment, null, RenderHelpers.renderList(types, fun(item, index, __index, _cached): Any {
                      return _cE("view", _uM("class" to "types", "key" to "type-" + index.toString(10)), _uA(
                          if (numberEquals(index, type)) {
                            _cE("view", _uM("key" to 0, "class" to "type-selected uni-align-items-center uni-justify-content-center"), _uA(
                                _cE("text", _uM("class" to "type-text-selected"), _tD(item), 1)
                              ))
                          } else {
                            _cE("view", _uM("key" to 1, "class" to "type uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                                setType(index)
                              }
                            ), _uA(
                                _cE("text", _uM("class" to "type-text"), _tD(item), 1)
                              ), 8, _uA(
                                "onClick"
                              ))
                          }
                        ))
                    }
                    ), 128)
                ))
            ))
        } else {
          _cC("v-if", true)
        },
        _cE("view", _uM("class" to "container item-title"), _uA(
            _cE("text", _uM("class" to "item-title-text"), _tD(`$t`("help[4]")), 1)
          )),
        _cE("view", _uM("class" to "container textarea uni-align-items-center uni-justify-content-center"), _uA(
            _cE("textarea", _uM("class" to "textarea-item", "placeholder" to `$t`("help[5]"), "placeholder-class" to "textarea-text", "onInput" to setContent, "confirm-type" to "done", "maxlength" to "255"), null, 40, _uA(
                "placeholder",
                "onInput"
              ))
          )),
        _cE("view", _uM("class" to "container item-title"), _uA(
            _cE("text", _uM("class" to "item-title-text"), _tD(`$t`("help[6]")), 1)
          )),
        _cE("view", _uM("class" to "container uni-row types-block"), _uA(
            _cE(Fragment, null, RenderHelpers.renderList(3, fun(item, imgIdx, __index, _cached): VNode {
                return _cE("view", _uM("class" to "images"), _uA(
                    _cE("image", _uM("src" to (if (images[imgIdx] == null) {
                        "/static/btn_addPhoto-1.png"
                      } else {
                        images[imgIdx]?.path
                      }
                      ), "class" to "image", "onClick" to fun(){
                        addImage(imgIdx)
                      }
                    ), null, 8, _uA(
                        "src",
                        "onClick"
                      ))
                  ))
              }
            ), 64)
          )),
        _cE("view", _uM("class" to "container item-title"), _uA(
            _cE("text", _uM("class" to "item-title-text"), _tD(`$t`("help[7]")), 1)
          )),
        _cE("view", _uM("class" to "container uni-row phone uni-align-items-center uni-justify-content-center"), _uA(
            _cE("input", _uM("type" to "tel", "placeholder" to `$t`("help[8]"), "placeholder-class" to "textarea-text", "class" to "phone-ipt", "maxlength" to 11, "onInput" to setPhone), null, 40, _uA(
                "placeholder",
                "onInput"
              ))
          )),
        if (isTrue(service)) {
          _cE("view", _uM("key" to 1, "class" to "service uni-justify-content-center"), _uA(
              _cV(_component_navigator, _uM("class" to "uni-row uni-justify-content-center", "url" to "/pages/message/service"), _uM("default" to withSlotCtx(fun(): Any {
                  return _uA(
                    _cE("view", _uM("class" to "service-icon"), _uA(
                        _cE("image", _uM("src" to "/static/group-15140.png", "class" to "service-icon-img"))
                      )),
                    _cE("text", _uM("class" to "service-text"), _tD(`$t`("help[9]")), 1)
                  )
                }
              ), "_" to 1
            ))
            ))
        } else {
          _cC("v-if", true)
        }
      ))
  }
  companion object {
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
      _nCS(_uA(
          styles0
        ))
    }
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        return _uM("phone-ipt" to _pS(_uM("width" to "600rpx", "fontWeight" to "400", "fontSize" to 15, "color" to "#FFFFFF", "lineHeight" to "40rpx")), "phone" to _pS(_uM("backgroundColor" to "#1A1A1A", "height" to "100rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "service-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "30rpx", "color" to "#5AACFC", "lineHeight" to "42rpx")), "service-icon-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "service-icon" to _pS(_uM("width" to "50rpx")), "service" to _pS(_uM("width" to "750rpx", "height" to "100rpx")), "help-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "26rpx", "color" to "#FFFFFF", "lineHeight" to "37rpx")), "help-block" to _pS(_uM("width" to "120rpx", "height" to "60rpx", "backgroundColor" to "#E6529A", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx")), "help" to _pS(_uM("width" to "140rpx")), "image" to _pS(_uM("width" to "210rpx", "height" to "210rpx")), "images" to _pS(_uM("width" to "223.33rpx")), "textarea-text" to _pS(_uM("fontWeight" to "400", "fontSize" to 15, "color" to "#666666", "lineHeight" to "40rpx")), "textarea-item" to _pS(_uM("width" to "600rpx", "height" to "300rpx", "fontWeight" to "400", "fontSize" to "28rpx", "color" to "#FFFFFF", "lineHeight" to "40rpx")), "textarea" to _pS(_uM("height" to "364rpx", "backgroundColor" to "#1A1A1A", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "type-text-selected" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#FFFFFF", "lineHeight" to "40rpx")), "type-selected" to _pS(_uM("width" to "210rpx", "height" to "80rpx", "backgroundColor" to "#E6529A", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "types-block" to _pS(_uM("flexWrap" to "wrap")), "type-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#666666", "lineHeight" to "40rpx")), "type" to _pS(_uM("width" to "210rpx", "height" to "80rpx", "backgroundColor" to "#1A1A1A", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "types" to _pS(_uM("width" to "223.33rpx", "height" to "90rpx")), "item-title-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "30rpx", "color" to "#FFFFFF", "lineHeight" to "42rpx")), "item-title" to _pS(_uM("height" to "67rpx", "marginTop" to "50rpx")), "container" to _pS(_uM("width" to "670rpx")), "title-item-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "28rpx", "color" to "#FFFFFF", "lineHeight" to "33rpx")), "title-item" to _pS(_uM("width" to "510rpx", "height" to "100rpx")), "title-item-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "back" to _pS(_uM("width" to "100rpx", "height" to "100rpx")), "page-top" to _pS(_uM("width" to "750rpx")), "page" to _pS(_uM("backgroundColor" to "#000000")))
      }
    
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM()
    var props: Map<String, Map<String, Any?>> = _nP(_uM())
    var propsNeedCastKeys: UTSArray<String> = _uA()
    var components: Map<String, CreateVueComponent> = _uM()
  }
}
