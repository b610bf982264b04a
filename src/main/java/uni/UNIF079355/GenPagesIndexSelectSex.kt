/*
 * Runs a sign-up page where the user picks male or female by tapping one of two images, then
 * confirms the choice in a modal. On load it logs an analytics event, colours the navigation bar
 * and reports the registration step "sex" through edit. The render function reads the reactive sex
 * field to decide which image shows as selected, and each tap goes through setSex. On confirm,
 * setSex sends the choice to edit, copies it into the global loginUser, saves that to storage, and
 * only then relaunches the next page.
 */
package uni.UNIF079355

import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions
import uts.sdk.modules.domiUmeng.umengEvent

open class GenPagesIndexSelectSex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            // The two literals differ, so the condition is true and the event is sent on every
            // load.
            if ("production" !== "development") {
                umengEvent("bts_onsex")
            }
            setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
            // The result of edit is not awaited here, so the page renders without waiting for this
            // step report.
            edit(_uO("register_step" to "sex"))
        }, __ins)
    }
    /**
     * Holds a reference to gen_setSex_fn, and both image click handlers call through it, so
     * assigning another function here changes what a tap does.
     */
    open var setSex = ::gen_setSex_fn
    /**
     * Backed by the reactive data map seeded in data(): 0 means nothing chosen, 1 is the male
     * image and 2 the female image, and a change re-renders the selected artwork.
     */
    var sex: Number by `$data`
    /**
     * Each image picks its selected artwork by comparing sex to its own code, so at most one image
     * is highlighted, and none when sex is 0.
     */
    override fun `$render`(): Any? {
        val _component_navigator = resolveComponent("navigator")
        return _cE(Fragment, null, _uA(
            _cE("image", _uM("src" to "/static/login-background.png", "class" to "page-img")),
            _cE("view", _uM("class" to "status-bar-height")),
            _cE("view", _uM("class" to "uni-row navbar uni-align-items-center uni-justify-content-center"), _uA(
                _cE("view", _uM("class" to "back")),
                _cE("view", _uM("class" to "title")),
                _cE("view", _uM("class" to "help uni-align-items-center uni-justify-content-center"), _uA(
                    _cV(_component_navigator, _uM("url" to "/pages/common/help?service=0&type=4", "animation-type" to "pop-in"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "uni-row help-block uni-align-items-center uni-justify-content-center"), _uA(
                                _cE("image", _uM("src" to "/static/group-15618.png", "class" to "help-img")),
                                _cE("text", _uM("class" to "help-text"), _tD(`$t`("common.help")), 1)
                            ))
                        )
                    }), "_" to 1))
                ))
            )),
            _cE("view", _uM("class" to "uni-flex uni-align-items-center container"), _uA(
                _cE("view", _uM("class" to "uni-flex uni-justify-content-center content"), _uA(
                    _cE("text", _uM("class" to "title-text"), _tD(`$t`("index.selectSex.title")), 1),
                    _cE("text", _uM("class" to "title-text-tip"), _tD(`$t`("index.selectSex.tip")), 1),
                    _cE("view", _uM("class" to "uni-align-items-center sexs"), _uA(
                        _cE("image", _uM("src" to if (numberEquals(sex, 1)) {
                            "/static/male_selected.png"
                        } else {
                            "/static/male.png"
                        }, "class" to "sex-img", "onClick" to fun(){
                            setSex(1)
                        }), null, 8, _uA(
                            "src",
                            "onClick"
                        )),
                        _cE("image", _uM("src" to if (numberEquals(sex, 2)) {
                            "/static/female_selected.png"
                        } else {
                            "/static/female.png"
                        }, "class" to "sex-img", "onClick" to fun(){
                            setSex(2)
                        }), null, 8, _uA(
                            "src",
                            "onClick"
                        ))
                    ))
                ))
            ))
        ), 64)
    }
    /**
     * Sets sex before the modal opens so the tapped image already looks selected while the user
     * decides. Navigation happens only after three asynchronous steps succeed in order: confirm,
     * the edit call resolving, and the storage write. If edit's result never resolves or
     * setStorage fails, the page stays put with the choice still highlighted.
     */
    open fun `gen_setSex_fn`(sex: Number) {
        this.sex = sex
        showModal(ShowModalOptions(content = `$t`("index.selectSex.sex"), success = fun(res: UniShowModalResult){
            if (res.confirm == true) {
                // Passes the parameter sex, not this.sex, so the value sent is the one captured
                // when the image was tapped.
                edit(_uO("sex" to sex)).then({ ->
                    var loginUser = getApp().globalData.loginUser as UTSJSONObject
                    loginUser.set("sex", sex)
                    setStorage(SetStorageOptions(key = "loginUser", data = loginUser, success = fun(_){
                        // Reassigns the global only inside the storage success callback, so the
                        // in-memory user and the stored copy are updated together.
                        getApp().globalData.loginUser = loginUser
                        // Example: tapping the male image (1) and confirming leads to the question
                        // page; sex 2 leads to the improve page.
                        if (numberEquals(sex, 1)) {
                            reLaunch(ReLaunchOptions(url = "/pages/index/question"))
                        } else {
                            reLaunch(ReLaunchOptions(url = "/pages/index/improve"))
                        }
                    }
                    ))
                }
                )
            } else {
                // Reached on cancel or any result where confirm is not true; resetting to 0 clears
                // the highlight so both images show unselected again.
                this.sex = 0
            }
        }
        ))
    }

    companion object {
        /**
         * Computed once on first access by passing styles0 through _nCS, then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so every read builds a new map; styles reads it only once thanks to lazy.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("help-img" to _pS(_uM("width" to "26rpx", "height" to "26rpx")), "help-block" to _pS(_uM("backgroundColor" to "#1A1A1A", "width" to "120rpx", "height" to "50rpx", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx")), "help" to _pS(_uM("width" to "150rpx")), "back-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "help-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "26rpx", "color" to "#B3B3B3", "marginLeft" to "5rpx")), "title" to _pS(_uM("width" to "500rpx")), "back" to _pS(_uM("width" to "100rpx")), "navbar" to _pS(_uM("width" to "750rpx", "height" to "88rpx")), "sexs" to _pS(_uM("marginTop" to "50rpx")), "container" to _pS(_uM("marginTop" to "100rpx")), "page-img" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to "100%")), "content" to _pS(_uM("width" to "630rpx")), "title-text" to _pS(_uM("fontWeight" to "bold", "fontSize" to "50rpx", "color" to "#FFFFFF")), "title-text-tip" to _pS(_uM("fontWeight" to "400", "fontSize" to "26rpx", "color" to "#B3B3B3", "marginTop" to "20rpx")), "sex-img" to _pS(_uM("width" to "518rpx", "height" to "277rpx", "marginTop" to "80rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * Starts with no selection, so both images show their unselected artwork on first render.
     */
    override fun data(): Map<String, Any> {
        return _uM("sex" to 0)
    }
}
