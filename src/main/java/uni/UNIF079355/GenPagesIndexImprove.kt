package uni.UNIF079355

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.compressImage as uni_compressImage
import io.dcloud.uniapp.extapi.openAppAuthorizeSetting as uni_openAppAuthorizeSetting
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.setNavigationBarColor as uni_setNavigationBarColor
import io.dcloud.uniapp.extapi.setStorage as uni_setStorage
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniInputBlurEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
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
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoResult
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
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageSuccess
import uts.sdk.modules.domiUmeng.umengEvent

open class GenPagesIndexImprove : Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    onLoad(fun(options: OnLoadOptions){
      if ("production" != "development") {
        umengEvent("bts_onimprove")
      }
      uni_setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
    }, __ins)
    onReady(fun(){
      if (this.randNick == "") {
        this.getRandNick()
      }
      edit(_uO("register_step" to ""))
    }, __ins)
  }
  @Suppress("UNUSED_VARIABLE")
  override fun `$render`(): Any? {
    val _ctx = this
    val _cache = this.`$`.renderCache
    val _component_navigator = resolveComponent("navigator")
    val _component_domi_picker = resolveEasyComponent("domi-picker", GenUniModulesDomiPickerComponentsDomiPickerDomiPickerClass)
    return _cE(Fragment, null, _uA(
        _cE("image", _uM("class" to "page-img", "src" to "/static/login-background.png")),
        _cE("view", _uM("class" to "status-bar-height")),
        _cE("view", _uM("class" to "uni-row navbar uni-align-items-center uni-justify-content-center"), _uA(
            _cE("view", _uM("class" to "back")),
            _cE("view", _uM("class" to "title uni-align-items-center uni-justify-content-center"), _uA(
                _cE("text", _uM("class" to "title-text"), _tD(_ctx.`$t`("index.basicInfo.title")), 1)
            )),
            _cE("view", _uM("class" to "help uni-align-items-center uni-justify-content-center"), _uA(
                _cV(_component_navigator, _uM("url" to "/pages/common/help?service=0&type=4", "animation-type" to "pop-in"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                  return _uA(
                    _cE("view", _uM("class" to "uni-row help-block uni-align-items-center uni-justify-content-center"), _uA(
                        _cE("image", _uM("src" to "/static/group-15618.png", "class" to "help-img")),
                        _cE("text", _uM("class" to "help-text"), _tD(_ctx.`$t`("common.help")), 1)
                    ))
                  )
                }), "_" to 1))
            ))
        )),
        _cE("view", _uM("class" to "uni-flex uni-align-items-center"), _uA(
            _cE("image", _uM("src" to (if (_ctx.headPath == null) {
                  "/static/avatar.png"
                } else {
                  _ctx.headPath?.path
                }), "class" to _nC("head-img" + (if (_ctx.headPath == null) {
                  ""
                } else {
                  " head-img-radius"
                })), "onClick" to _ctx.headImg), null, 10, _uA(
                "src",
                "onClick"
            )),
            _cE("view", _uM("class" to "container uni-align-items-center"), _uA(
                _cE("view", _uM("class" to "content uni-align-items-center"), _uA(
                    _cE("view", _uM("class" to "content-item uni-align-items-center uni-row uni-justify-content-center"), _uA(
                        _cE("view", _uM("class" to "content-item-title"), _uA(
                            _cE("text", _uM("class" to "content-item-title-text"), _tD(_ctx.`$t`("index.basicInfo.nick")) + "：", 1)
                        )),
                        _cE("view", _uM("class" to "content-item-input uni-align-items-center uni-justify-content-center"), _uA(
                            _cE("input", _uM("class" to "content-item-input-text", "placeholder" to _ctx.`$t`("index.basicInfo.nickTip"), "maxlength" to 20, "placeholder-class" to "content-item-input-text-placeholder", "onBlur" to _ctx.setNick, "value" to (if (_ctx.randNick == "") {
                                  _ctx.nick
                                } else {
                                  _ctx.randNick
                                })
                            ), null, 40, _uA(
                                "placeholder",
                                "onBlur",
                                "value"
                            ))
                        ))
                    ))
                )),
                _cE("view", _uM("class" to "content uni-align-items-center"), _uA(
                    _cE("view", _uM("class" to "content-item uni-align-items-center uni-row uni-justify-content-center"), _uA(
                        _cE("view", _uM("class" to "content-item-title"), _uA(
                            _cE("text", _uM("class" to "content-item-title-text"), _tD(_ctx.`$t`("index.basicInfo.birthday")) + "：", 1)
                        )),
                        _cE("view", _uM("class" to "content-item-input uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                          _ctx.showPicker(1)
                        }), _uA(
                            if (_ctx.birthday == "") {
                              _cE("text", _uM("key" to 0, "class" to "content-item-input-text content-item-input-text-placeholder"), _tD(_ctx.`$t`("index.basicInfo.birthdayTip")), 1)
                            } else {
                              _cE("text", _uM("key" to 1, "class" to "content-item-input-text"), _tD(_ctx.birthday), 1)
                            }
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                )),
                _cE("view", _uM("class" to "content uni-align-items-center"), _uA(
                    _cE("view", _uM("class" to "content-item uni-align-items-center uni-row uni-justify-content-center"), _uA(
                        _cE("view", _uM("class" to "content-item-title"), _uA(
                            _cE("text", _uM("class" to "content-item-title-text"), _tD(_ctx.`$t`("index.basicInfo.location")) + "：", 1)
                        )),
                        _cE("view", _uM("class" to "content-item-input uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                          _ctx.showPicker(2)
                        }), _uA(
                            if (_ctx.cityStr == "") {
                              _cE("text", _uM("key" to 0, "class" to "content-item-input-text content-item-input-text-placeholder"), _tD(_ctx.`$t`("index.basicInfo.locationTip")), 1)
                            } else {
                              _cE("text", _uM("key" to 1, "class" to "content-item-input-text"), _tD(_ctx.cityStr), 1)
                            }
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                )),
                _cE("view", _uM("class" to "register uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                  _ctx.save()
                }), _uA(
                    _cE("text", _uM("class" to "register-text"), _tD(_ctx.`$t`("index.next")), 1)
                ), 8, _uA(
                    "onClick"
                ))
            ))
        )),
        if (_ctx.pickerIdx > 0) {
          _cE("view", _uM("key" to 0, "class" to "uni-full-container picker uni-align-items-center uni-justify-content-center uni-flex"), _uA(
              if (numberEquals(_ctx.pickerIdx, 1)) {
                _cV(_component_domi_picker, _uM("key" to 0, "type" to "date", "title" to _ctx.`$t`("index.basicInfo.birthdayTip"), "value" to _uA(
                        70,
                        0,
                        0
                      ), "onCancel" to fun(){
                      _ctx.cancel()
                    }, "onConfirm" to _ctx.confirm), null, 8, _uA(
                    "title",
                    "onCancel",
                    "onConfirm"
                ))
              } else {
                _cC("v-if", true)
              },
              if (numberEquals(_ctx.pickerIdx, 2)) {
                _cV(_component_domi_picker, _uM("key" to 1, "type" to "city", "title" to _ctx.`$t`("index.basicInfo.locationTip"), "value" to _uA(
                        0,
                        0
                      ), "onCancel" to fun(){
                      _ctx.cancel()
                    }, "onConfirm" to _ctx.confirm, "spliceFirst" to true), null, 8, _uA(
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
  open var cityStr: String by `$data`
  open var birthday: String by `$data`
  open var headPath: ChooseImageTempFile? by `$data`
  open var nick: String by `$data`
  open var pickerIdx: Number by `$data`
  open var randNick: String by `$data`
  open var city: Number by `$data`
  open var appBase: GetAppBaseInfoResult by `$data`
  open var deviceInfo: GetDeviceInfoResult by `$data`
  override fun `data`(): Map<String, Any?> {
    return _uM("cityStr" to "", "birthday" to "", "headPath" to null, "nick" to "", "pickerIdx" to 0, "randNick" to "", "city" to 0, "appBase" to getApp().globalData.appBase, "deviceInfo" to getApp().globalData.deviceInfo)
  }
  open var showPicker = ::gen_showPicker_fn
  open fun gen_showPicker_fn(idx: Number) {
    this.pickerIdx = idx
  }
  open var cancel = ::gen_cancel_fn
  open fun gen_cancel_fn() {
    this.pickerIdx = 0
  }
  open var confirm = ::gen_confirm_fn
  open fun gen_confirm_fn(res: UTSJSONObject) {
    // picker 1 is the birthday date picker, any other is the city picker
    if (numberEquals(this.pickerIdx, 1)) {
      this.birthday = (res["values"] as UTSArray<Number>).join("-")
    } else {
      this.city = (res["values"] as UTSArray<Any>)[0] as Number
      this.cityStr = (res["values"] as UTSArray<Any>)[1] as String
    }
    this.cancel()
  }
  open var headImg = ::gen_headImg_fn
  open fun gen_headImg_fn() {
    uni_chooseImage(ChooseImageOptions(albumMode = "system", count = 1, sourceType = _uA(
        "album"
      ), sizeType = _uA(
        "original"
      ), success = fun(success: ChooseImageSuccess){
        uni_compressImage(CompressImageOptions(src = success.tempFilePaths[0], quality = 80, success = fun(res: CompressImageSuccess){
            success.tempFiles[0].path = res.tempFilePath
          }))
        this.headPath = success.tempFiles[0]
      }, fail = fun(e: IMediaError){
        if (numberEquals(e.errCode, 1101001)) {
          uni_showToast(ShowToastOptions(title = this.`$t`("permission.store.1101001"), icon = "none", mask = true))
        } else if (numberEquals(e.errCode, 1101005)) {
          uni_showModal(ShowModalOptions(title = this.`$t`("permission.store.1101005[0]"), content = this.`$t`("permission.store.1101005[1]"), cancelText = this.`$t`("permission.store.1101005[2]"), confirmText = this.`$t`("permission.store.1101005[3]"), success = fun(result: UniShowModalResult){
            if (result.confirm) {
              uni_openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions())
            }
          }))
        } else {
          uni_showToast(ShowToastOptions(title = e.errMsg, icon = "none", mask = true))
        }
      }))
  }
  open var setNick = ::gen_setNick_fn
  open fun gen_setNick_fn(res: UniInputBlurEvent) {
    this.nick = res.detail.value
  }
  open var save = ::gen_save_fn
  open fun gen_save_fn(): UTSPromise<Any?> {
    return wrapUTSPromise(suspend w@{
      if (this.deviceInfo.platform != "harmonyos" && this.appBase.channel != "huawei" && this.headPath == null) {
        uni_showToast(ShowToastOptions(title = this.`$t`("improve[0]"), icon = "none", mask = true))
        return@w false
      }
      if (this.nick == "" && this.randNick == "") {
        uni_showToast(ShowToastOptions(title = this.`$t`("improve[1]"), icon = "none", mask = true))
        return@w false
      }
      if (this.birthday == "") {
        uni_showToast(ShowToastOptions(title = this.`$t`("improve[2]"), icon = "none", mask = true))
        return@w false
      }
      if (numberEquals(this.city, 0)) {
        uni_showToast(ShowToastOptions(title = this.`$t`("improve[3]"), icon = "none", mask = true))
        return@w false
      }
      val data = _uO("birthday" to this.birthday, "city" to this.city, "status" to 0)
      if (this.headPath != null) {
        val res = postObject(this.headPath?.name ?: "", this.headPath?.path ?: "").await()
        data["image"] = (res as UTSJSONObject)["path"]
      }
      if (this.nick != "" && this.nick != this.randNick) {
        data["nick"] = this.nick
      }
      return@w edit(data).then(fun(){
          val loginUser = getApp().globalData.loginUser as UTSJSONObject
          loginUser["login_type"] = 2
          uni_setStorage(SetStorageOptions(key = "loginUser", data = loginUser, success = fun(res: SetStorageSuccess){
              getApp().globalData.loginUser = loginUser
              uni_reLaunch(ReLaunchOptions(url = "/pages/index/interests"))
            }))
        })
    })
  }
  open var getRandNick = ::gen_getRandNick_fn
  open fun gen_getRandNick_fn() {
    uni.UNIF079355.randNick().then(fun(res: Any?){
        this.randNick = res as String
      })
  }
  companion object {
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(_uA(
          styles0
        ))
    }
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        return _uM("help-img" to _pS(_uM("width" to "26rpx", "height" to "26rpx")), "help-block" to _pS(_uM("backgroundColor" to "#1A1A1A", "width" to "120rpx", "height" to "50rpx", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx")), "help" to _pS(_uM("width" to "150rpx")), "back-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "help-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "26rpx", "color" to "#B3B3B3", "marginLeft" to "5rpx")), "title" to _pS(_uM("width" to "500rpx")), "back" to _pS(_uM("width" to "100rpx")), "navbar" to _pS(_uM("width" to "750rpx", "height" to "88rpx")), "page-img" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to "100%")), "title-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "36rpx", "color" to "#FFFFFF")), "container" to _pS(_uM("marginTop" to "66.79rpx")), "content" to _pS(_uM("marginTop" to "30rpx")), "head-img" to _pS(_uM("width" to "200rpx", "height" to "200rpx", "marginTop" to "100rpx")), "content-item" to _pS(_uM("height" to "110rpx")), "content-item-title" to _pS(_uM("width" to "150rpx")), "content-item-title-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "34rpx", "color" to "#FFFFFF")), "content-item-input" to _pS(_uM("width" to "475rpx", "height" to "100rpx", "backgroundColor" to "rgba(255,255,255,0.1)", "borderTopLeftRadius" to "59rpx", "borderTopRightRadius" to "59rpx", "borderBottomRightRadius" to "59rpx", "borderBottomLeftRadius" to "59rpx")), "content-item-input-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "30rpx", "color" to "#FFFFFF", "width" to "395rpx")), "content-item-input-text-placeholder" to _pS(_uM("fontWeight" to "400", "fontSize" to "30rpx", "color" to "#666666")), "picker" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "rgba(20,20,20,0.5)", "position" to "fixed", "zIndex" to 11, "width" to "750rpx", "height" to "100%")), "register" to _pS(_uM("width" to "584rpx", "height" to "107rpx", "backgroundImage" to "linear-gradient(to right, #FD547D, #F120E5)", "borderTopLeftRadius" to "55rpx", "borderTopRightRadius" to "55rpx", "borderBottomRightRadius" to "55rpx", "borderBottomLeftRadius" to "55rpx", "marginTop" to "110rpx")), "register-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "31rpx", "color" to "#FFFFFF")), "head-img-radius" to _pS(_uM("borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx")))
      }
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM()
    var props = _nP(_uM())
    var propsNeedCastKeys: UTSArray<String> = UTSArray()
    var components: Map<String, CreateVueComponent> = _uM()
  }
}
