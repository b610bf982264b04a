package uni.UNIF079355

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.extapi.showActionSheet
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageSuccess

open class GenPagesUserOtherUser: Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions) {
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
            if (options.get("id") ?: "" != "") {
                this.id = options.get("id") ?: ""
                this.getData()
            }
            if (this.isBlack == null) {
                this.getIsBlack()
            }
        }, __ins)
    }
    open var data: UTSJSONObject by `$data`
    open var id: String by `$data`
    open var labels: UTSArray<UTSJSONObject> by `$data`
    open var album: UTSArray<UTSJSONObject> by `$data`
    open var page: Number by `$data`
    open var loginUser: UTSJSONObject by `$data`
    open var isBlack: Number? by `$data`
    open var isChat: Boolean by `$data`
    override fun `data`(): Map<String, Any?> {
        return _uM("data" to _uO(), "id" to "", "labels" to lifeLabels(), "album" to UTSArray<UTSJSONObject>(), "page" to 1, "loginUser" to getApp().globalData.loginUser as UTSJSONObject, "isBlack" to null, "isChat" to computed<Boolean>({
            true
        }))
    }
    open var getData = ::gen_getData_fn
    open var recommend = ::gen_recommend_fn
    open var getAlbum = ::gen_getAlbum_fn
    open var refresh = ::gen_refresh_fn
    open var toIm = ::gen_toIm_fn
    open var toImHandel = ::gen_toImHandel_fn
    open var showMenu = ::gen_showMenu_fn
    open var addBlack = ::gen_addBlack_fn
    open var getIsBlack = ::gen_getIsBlack_fn
    open fun gen_getData_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            try {
                this.data = await(otherUserInfo(this.id)) as UTSJSONObject
                this.getAlbum()
            } catch (e: Throwable) {
                // profile could not be loaded: leave the page after a short delay
                setTimeout(fun(){
                    navigateBack(NavigateBackOptions(delta = 1))
                }, 1500)
            }
        })
    }
    open fun gen_recommend_fn(){
        interested(id)
    }
    open fun gen_getAlbum_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            val requestedPage = this.page
            val res = await(uni.UNIF079355.getAlbum(this.id, this.page, 20)) as UTSArray<UTSJSONObject>
            if(res.length > 0 && numberEquals(requestedPage, this.page)){
                album = album.concat(res)
                page++
            }
        })
    }
    open fun gen_refresh_fn(){
        album = _uA()
        page = 1
        getAlbum()
    }
    open fun gen_toIm_fn(){
        val setting = getApp().globalData.setting
        // teen mode has to be switched off with its password before opening the chat
        if(setting["teen"] != ""){
            showModal(ShowModalOptions(placeholderText = "请输入关闭密码", editable = true, title = "关闭青少年模式", success = fun(res: UniShowModalResult) {
                if(res.confirm){
                    if(res.content != setting["teen"]){
                        showToast(ShowToastOptions(
                            title = "密码错误",
                            icon = "none",
                            mask = true
                        ))
                    }else{
                        setting["teen"] = ""
                        setStorage(SetStorageOptions(
                            key = "setting",
                            data = setting,
                            success = fun(res: SetStorageSuccess){
                                getApp().globalData.setting = setting
                            }
                        ))
                        this.toImHandel()
                    }
                }
            }))
        }else{
            this.toImHandel()
        }
    }
    open fun gen_toImHandel_fn(){
        getApp().globalData.cache = _uO(
        "id" to data["id"],
        "nick" to data["nick"],
        "image" to data["image"],
        )
        navigateTo(NavigateToOptions("/pages/message/chat"))
    }
    open fun gen_showMenu_fn(){
        showActionSheet(ShowActionSheetOptions(
            itemList = if(this.isBlack != null && !numberEquals(this.isBlack, 0)){ _uA(
                this.`$t`("user.report"),
                this.`$t`("user.cancelBlack"), 
            )}else{_uA(
                this.`$t`("user.report"),
                this.`$t`("user.black"), 
            )},
            success = fun(res: ShowActionSheetSuccess) {
                if(numberEquals(res.tapIndex, 0)){
                    navigateTo(NavigateToOptions("/pages/user/report?id=" + id))
                }else{
                    this.addBlack()
                }
            }
        ))
    }
    open fun gen_addBlack_fn(){
        // the same request toggles the block state
        uni.UNIF079355.addBlack(id).then(fun():Unit{
            if(this.isBlack != null && !numberEquals(this.isBlack, 0)){
                this.isBlack = 0
            }else{
                this.isBlack = 1
                navigateBack(NavigateBackOptions(delta = 1))
            }
        })
    }
    open fun gen_getIsBlack_fn(){
        uni.UNIF079355.isBlack(id).then(fun(res:Any?){
            this.isBlack = (res as Number)
        })
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_navigator = resolveComponent("navigator")
        return _cE(Fragment, null, _uA(
            _cE("view", _uM("class" to "page-top"), _uA(
                _cE("view", _uM("class" to "status-bar-height")),
                _cE("view", _uM("class" to "uni-row menu"), _uA(
                    _cE("view", _uM("class" to "back uni-justify-content-center"), _uA(
                        _cV(_component_navigator, _uM("open-type" to "navigateBack", "delta" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "back-item uni-align-items-center"), _uA(
                                    _cE("image", _uM("src" to "/static/group-3245.png", "class" to "back-img"))
                                ))
                            )
                        }), "_" to 1))
                    )),
                    _cE("view", _uM("class" to "back labels-item-right uni-justify-content-center", "onClick" to fun(){
                        _ctx.showMenu()
                    }), _uA(
                        _cE("view", _uM("class" to "back-item uni-align-items-center"), _uA(
                            _cE("image", _uM("src" to "/static/group-3244.png", "class" to "back-img"))
                        ))
                    ), 8, _uA(
                        "onClick"
                    ))
                ))
            )),
            _cE("scroll-view", _uM("class" to "uni-full-container uni-align-items-center page"), _uA(
                _cE("view", _uM("class" to "user uni-align-items-center"), _uA(
                    _cE("image", _uM("src" to _ctx.data["image"], "class" to "user-img", "mode" to "aspectFill"), null, 8, _uA(
                        "src"
                    )),
                    _cE("view", _uM("class" to "user-info uni-align-items-center"), _uA(
                        _cE("view", _uM("class" to "user-info-item"), _uA(
                            _cE("view", _uM("class" to "uni-row"), _uA(
                                _cE("view", _uM("class" to "user-info-item-item"), _uA(
                                    _cE("text", _uM("class" to "user-nick"), _tD(_ctx.data["nick"]) + ", " + _tD(_ctx.data["age"]), 1)
                                )),
                                if (isTrue(if (_ctx.data["data"] != null) {
                                    (_ctx.data["data"] as UTSJSONObject)["ip_city"] != ""
                                } else {
                                    false
                                })) {
                                    _cE("view", _uM("key" to 0, "class" to "user-info-item-item1 uni-justify-content-center"), _uA(
                                        _cE("text", _uM("class" to "sign"), "IP：" + _tD((_ctx.data["data"] as UTSJSONObject)["ip_city"]), 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            if (isTrue(if (_ctx.data["data"] != null) {
                                (_ctx.data["data"] as UTSJSONObject)["sign"] != ""
                            } else {
                                false
                            })) {
                                _cE("text", _uM("key" to 0, "class" to "sign"), _tD((_ctx.data["data"] as UTSJSONObject)["sign"]), 1)
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    ))
                )),
                if ((_ctx.data.getArray<UTSJSONObject>("interests_list")?.length ?: 0) > 0) {
                    _cE("view", _uM("key" to 0, "class" to "labels uni-align-items-center"), _uA(
                        _cE("view", _uM("class" to "uni-row uni-justify-content-center uni-align-items-center"), _uA(
                            _cE("view", _uM("class" to "labels-item"), _uA(
                                _cE("view", _uM("class" to "lables-title uni-justify-content-center"), _uA(
                                    _cE("text", _uM("class" to "lables-title-text"), _tD(_ctx.`$tc`("home.index[0]", _ctx.data["sex"] as Number)), 1),
                                    _cE("image", _uM("src" to "/static/rect-9285.png", "class" to "lables-title-line"))
                                ))
                            )),
                            _cE("view", _uM("class" to "labels-item1 labels-item-right"), _uA(
                                _cE("image", _uM("src" to "/static/route-17701.png", "class" to "lables-title-right"))
                            ))
                        )),
                        _cE("view", _uM("class" to "labels1 uni-row"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.data["interests_list"] as UTSArray<UTSJSONObject>, fun(obj: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
                                return _cE("view", _uM("class" to "labels-block", "key" to ("label-" + obj["id"].toString(10))), _uA(
                                    _cE("view", _uM("class" to "labels-block-item uni-align-items-center uni-justify-content-center"), _uA(
                                        _cE("text", _uM("class" to "labels-block-item-text"), _tD((obj["interests"] as UTSJSONObject)["content"]), 1)
                                    ))
                                ))
                            }),
                            128)
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                },
                if (_ctx.album.length > 0) {
                    _cE("scroll-view", _uM("key" to 1, "direction" to "horizontal", "show-scrollbar" to false, "class" to "uni-row content album", "onScrolltoupper" to fun(){
                        _ctx.refresh()
                    }, "onScrolltolower" to fun(){
                        _ctx.getAlbum()
                    }), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.album, fun(obj: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
                            return _cE("view", _uM("class" to "album-item uni-align-items-center", "key" to ("image-" + obj["id"].toString(10))), _uA(
                                _cE("image", _uM("src" to obj["path"], "class" to "album-item-img"), null, 8, _uA(
                                    "src"
                                ))
                            ))
                        }),
                        128)
                    ), 40, _uA(
                        "onScrolltoupper",
                        "onScrolltolower"
                    ))
                } else {
                    _cC("v-if", true)
                },
                if ((_ctx.data.getArray<UTSJSONObject>("answer")?.length ?: 0) > 0) {
                    _cE("view", _uM("key" to 2, "class" to "labels uni-align-items-center"), _uA(
                        _cE("view", _uM("class" to "uni-row uni-justify-content-center uni-align-items-center"), _uA(
                            _cE("view", _uM("class" to "labels-item"), _uA(
                                _cE("view", _uM("class" to "lables-title uni-justify-content-center"), _uA(
                                    _cE("text", _uM("class" to "lables-title-text"), _tD(_ctx.`$t`("user.otherUser.theWaySeesThings")), 1),
                                    _cE("image", _uM("src" to "/static/rect-9285.png", "class" to "lables-title-line"))
                                ))
                            )),
                            _cE("view", _uM("class" to "labels-item1 labels-item-right"), _uA(
                                _cE("image", _uM("src" to "/static/route-17703.png", "class" to "lables-title-right1"))
                            ))
                        )),
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.data.getArray<UTSJSONObject>("answer"), fun(obj: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
                            return _cE("view", _uM("class" to "labels2", "key" to ("question-" + index.toString(10))), _uA(
                                _cE("view", _uM("class" to "labels2"), _uA(
                                    _cE("image", _uM("src" to "/static/rect-9303.png", "class" to "labels2-bg")),
                                    _cE("text", _uM("class" to "question"), _tD((obj["question"] as UTSJSONObject)["content"]), 1)
                                )),
                                _cE("text", _uM("class" to "answer"), _tD(_ctx.`$t`("idea.answer")) + "“" + _tD(obj["content"]) + "”", 1)
                            ))
                        }),
                        128)
                    ))
                } else {
                    _cC("v-if", true)
                },
                if ((_ctx.data.getArray<UTSJSONObject>("life")?.length ?: 0) > 0) {
                    _cE(Fragment, _uM("key" to 3), RenderHelpers.renderList(_ctx.data.getArray<UTSJSONObject>("life"), fun(obj: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
                        return _cE("view", _uM("class" to "labels uni-align-items-center", "key" to ("life-" + index.toString(10))), _uA(
                            _cE("view", _uM("class" to "content uni-align-items-center uni-justify-content-center uni-row"), _uA(
                                _cE("view", _uM("class" to "labels-item2 lables-title uni-justify-content-center"), _uA(
                                    _cE("view", _uM("class" to "life-class uni-row uni-align-items-center uni-justify-content-center"), _uA(
                                        // "label" is 1-based
                                        if (_ctx.labels.get(obj["label"] as Number - 1).get("icon") != "") {
                                            _cE("image", _uM("key" to 0, "src" to ("/static/" + _ctx.labels.get(obj["label"] as Number - 1).get("icon").toString(10) + ".png"), "class" to "life-class-icon"), null, 8, _uA(
                                                "src"
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("text", _uM("class" to "life-class-text"), _tD(_ctx.labels.get(obj["label"] as Number - 1).get("name")), 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "labels-item2 labels-item-right"), _uA(
                                    _cE("text", _uM("class" to "life-time-text"), _tD((obj["create_time"] as String).replace(UTSRegExp("-", "g"), "/").replace(UTSRegExp(":\\d{2}$", ""), "")), 1)
                                ))
                            )),
                            _cE("view", _uM("class" to "labels2"), _uA(
                                _cE("text", _uM("class" to "content-text"), _tD(obj["content"]), 1)
                            )),
                            if ((obj["images"] as UTSArray<String>).length > 0) {
                                _cE("view", _uM("key" to 0, "class" to "labels2 images uni-row"), _uA(
                                    if ((obj["images"] as UTSArray<String>).length < 2) {
                                        _cE("image", _uM("key" to 0, "src" to (obj["images"] as UTSArray<String>).get(0), "class" to "image-one"), null, 8, _uA(
                                            "src"
                                        ))
                                    } else {
                                        if ((obj["images"] as UTSArray<String>).length < 3) {
                                            _cE(Fragment, _uM("key" to 1), RenderHelpers.renderList(obj["images"] as UTSArray<String>, fun(it: String, ind: Number, __ind: Number, _cachedImage: Any?): Any {
                                                return _cE("view", _uM("class" to "images-item uni-align-items-center uni-justify-content-center", "key" to ("image-" + ind.toString(10))), _uA(
                                                    _cE("image", _uM("src" to it, "class" to "image"), null, 8, _uA(
                                                        "src"
                                                    ))
                                                ))
                                            }), 128)
                                        } else {
                                            _cE(Fragment, _uM("key" to 2), RenderHelpers.renderList(obj["images"] as UTSArray<String>, fun(it: String, ind: Number, __ind: Number, _cachedImage: Any?): Any {
                                                return _cE("view", _uM("class" to "images-more uni-align-items-center uni-justify-content-center", "key" to ("image-" + ind.toString(10))), _uA(
                                                    _cE("image", _uM("src" to it, "class" to "image-more"), null, 8, _uA(
                                                        "src"
                                                    ))
                                                ))
                                            }), 128)
                                        }
                                    }
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    }),
                    128)
                } else {
                    _cC("v-if", true)
                },
                _cE("view", _uM("class" to "bottom"))
            )),
            if (_ctx.loginUser["id"] != _ctx.id) {
                _cE("view", _uM("key" to 0, "class" to "page-bottom uni-align-items-center"), _uA(
                    _cE("view", _uM("class" to "bottom uni-justify-content-center"), _uA(
                        if (isTrue(_ctx.isChat)) {
                            _cE("image", _uM("key" to 0, "src" to "/static/group-15677.png", "class" to "bottom-img", "onClick" to fun(){
                                _ctx.toIm()
                            }), null, 8, _uA(
                                "onClick"
                            ))
                        } else {
                            _cE("image", _uM("key" to 1, "src" to "/static/group-15676.png", "class" to "bottom-img", "onClick" to fun(){
                                _ctx.recommend()
                            }), null, 8, _uA(
                                "onClick"
                            ))
                        }
                    ))
                ))
            } else {
                _cC("v-if", true)
            }
        ), 64)
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesUserOtherUser.styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("user-info-item-item" to _pS(_uM("width" to "430rpx")), "user-info-item-item1" to _pS(_uM("width" to "200rpx", "alignItems" to "flex-end")), "user-info-item" to _pS(_uM("width" to "630rpx")), "album" to _pS(_uM("marginTop" to "30rpx")), "bottom-img" to _pS(_uM("width" to "690rpx", "height" to "100rpx")), "page-bottom" to _pS(_uM("position" to "fixed", "bottom" to 0, "zIndex" to 1, "width" to "750rpx")), "bottom" to _pS(_uM("width" to "690rpx", "height" to "164rpx")), "page-top" to _pS(_uM("position" to "fixed", "zIndex" to 1, "alignItems" to "flex-end")), "back-item" to _pS(_uM("width" to "120rpx")), "back-img" to _pS(_uM("width" to "60rpx", "height" to "60rpx")), "back" to _pS(_uM("width" to "375rpx")), "menu" to _pS(_uM("height" to "80rpx")), "page" to _pS(_uM("backgroundColor" to "#000000")), "images" to _pS(_uM("alignItems" to "flex-end", "marginTop" to "30rpx")), "images-item" to _pS(_uM("width" to "330rpx")), "image" to _pS(_uM("width" to "300rpx", "height" to "300rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx")), "images-more" to _pS(_uM("width" to "210rpx")), "image-more" to _pS(_uM("width" to "180rpx", "height" to "180rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")), "image-one" to _pS(_uM("width" to "400rpx", "height" to "550rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")), "labels2-bg" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "absolute")), "labels2" to _pS(_uM("width" to "630rpx", "position" to "relative")), "lables-title-right1" to _pS(_uM("width" to "44rpx", "height" to "38rpx")), "labels1" to _pS(_uM("width" to "690rpx", "flexWrap" to "wrap")), "labels-block-item-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "26rpx", "color" to "#F5A0CA", "lineHeight" to "37rpx")), "labels-block-item" to _pS(_uM("marginLeft" to "20rpx", "paddingTop" to "10rpx", "paddingRight" to "20rpx", "paddingBottom" to "10rpx", "paddingLeft" to "20rpx", "flexWrap" to "wrap", "backgroundColor" to "rgba(230,82,154,0.06)", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(229,82,155,0.4)", "borderRightColor" to "rgba(229,82,155,0.4)", "borderBottomColor" to "rgba(229,82,155,0.4)", "borderLeftColor" to "rgba(229,82,155,0.4)", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx")), "labels-block" to _pS(_uM("position" to "relative", "alignItems" to "flex-end", "marginBottom" to "20rpx")), "lables-title-right" to _pS(_uM("width" to "40rpx", "height" to "32rpx")), "labels-item-right" to _pS(_uM("alignItems" to "flex-end")), "labels-item" to _pS(_uM("width" to "590rpx")), "labels-item1" to _pS(_uM("width" to "50rpx")), "labels-item2" to _pS(_uM("width" to "325rpx")), "lables-title-line" to _pS(_uM("width" to "163rpx", "height" to "20rpx", "position" to "absolute", "bottom" to "20rpx")), "labels" to _pS(_uM("width" to "690rpx", "backgroundImage" to "none", "backgroundColor" to "#1A1A1A", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginTop" to "30rpx")), "lables-title" to _pS(_uM("height" to "100rpx", "position" to "relative")), "sign" to _pS(_uM("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#FFFFFF", "lineHeight" to "34rpx")), "recommend-item-row-tiem" to _pS(_uM("width" to "286rpx")), "recommend-item-row" to _pS(_uM("justifyContent" to "flex-end")), "recommend-button-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "29rpx", "color" to "#FFFFFF")), "recommend-button" to _pS(_uM("width" to "253rpx", "height" to "68rpx", "backgroundImage" to "linear-gradient(to right, #D943A8, #5D3FEB)", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "marginTop" to "10rpx")), "recommend-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "26rpx", "color" to "#FFFFFF", "lineHeight" to "40rpx")), "knowledge-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "32rpx", "color" to "#FFFFFF")), "recommend-item-img-item" to _pS(_uM("width" to "55rpx", "height" to "45rpx")), "recommend-item-img" to _pS(_uM("width" to "500rpx", "height" to "180rpx", "alignItems" to "flex-end")), "recommend-img-item" to _pS(_uM("width" to "690rpx", "height" to "333.92rpx", "position" to "absolute", "bottom" to 0, "zIndex" to 1)), "recommend-block" to _pS(_uM("width" to "690rpx", "position" to "absolute", "bottom" to 15, "zIndex" to 1)), "recommend-item" to _pS(_uM("width" to "630rpx", "height" to "727rpx", "backgroundImage" to "none", "backgroundColor" to "#1A1A1A", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx")), "recommend" to _pS(_uM("width" to "690rpx", "position" to "absolute", "bottom" to 0)), "title-container" to _pS(_uM("position" to "relative")), "null-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "31rpx", "color" to "#F9409C")), "content-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#FFFFFF", "lineHeight" to "34rpx")), "life-time-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#FFFFFF", "lineHeight" to "35rpx")), "life-time" to _pS(_uM("width" to "419.84rpx", "alignItems" to "flex-end")), "life-class-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#FFFFFF", "lineHeight" to "33rpx")), "life-class-icon" to _pS(_uM("width" to "24rpx", "height" to "24rpx")), "life-class" to _pS(_uM("width" to "177rpx", "height" to "50rpx", "backgroundColor" to "#151515", "borderTopLeftRadius" to "51rpx", "borderTopRightRadius" to "51rpx", "borderBottomRightRadius" to "51rpx", "borderBottomLeftRadius" to "51rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#4D4D4D", "borderRightColor" to "#4D4D4D", "borderBottomColor" to "#4D4D4D", "borderLeftColor" to "#4D4D4D")), "answer" to _pS(_uM("fontWeight" to "400", "fontSize" to "22rpx", "color" to "#FFFFFF", "lineHeight" to "32rpx", "marginTop" to "10rpx", "marginRight" to 0, "marginBottom" to "30rpx", "marginLeft" to 0)), "question" to _pS(_uM("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#FFFFFF", "lineHeight" to "34rpx", "marginTop" to "30rpx", "marginRight" to "30rpx", "marginBottom" to "30rpx", "marginLeft" to "30rpx")), "album-item-img" to _pS(_uM("width" to "360rpx", "height" to "480rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx")), "album-item" to _pS(_uM("width" to "380rpx")), "lables-title-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "38rpx", "color" to "#FFFFFF")), "user-nick" to _pS(_uM("fontWeight" to "700", "fontSize" to "40rpx", "color" to "#FFFFFF", "lineHeight" to "56rpx")), "user-info" to _pS(_uM("position" to "absolute", "bottom" to 0, "width" to "750rpx", "paddingTop" to "80rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0, "backgroundImage" to "linear-gradient(to bottom, rgba(0, 0, 0, 0), #000000)")), "user-img" to _pS(_uM("width" to "750rpx", "height" to "1108rpx", "position" to "absolute")), "user" to _pS(_uM("width" to "750rpx", "height" to "1108rpx", "position" to "relative")), "content" to _pS(_uM("width" to "690rpx")), "title-item-line" to _pS(_uM("width" to "95.42rpx", "height" to "15.27rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
