package uni.UNIF079355

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesCommonPermission : Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    // Takes the permission handed over through globalData.cache and clears the cache.
    onLoad({ _: OnLoadOptions ->
        val cache = getApp().globalData.cache
        getApp().globalData.cache = null
        if (cache != null) {
            this.permission = cache as String
        }
    }, __ins)
  }
  open var permission: String by `$data`
  open override fun `$render`(): Any? {
    this.`$`.renderCache
    if (permission == "android.permission.CAMERA") {
        return _cE("view", _uM("key" to 0, "class" to "page uni-align-items-center"), _uA(
            _cE("view", _uM("class" to "status-bar-height")),
            _cE("view", _uM("class" to "item uni-align-items-center"), _uA(
                _cE("text", _uM("class" to "item-title"), _tD(`$t`("permission.camera.title")), 1),
                _cE("text", _uM("class" to "item-content"), _tD(`$t`("permission.camera.content")), 1)
            ))
        ))
    } else if (permission == "android.permission.READ_EXTERNAL_STORAGE") {
        return _cE("view", _uM("key" to 1, "class" to "page uni-align-items-center"), _uA(
            _cE("view", _uM("class" to "status-bar-height")),
            _cE("view", _uM("class" to "item uni-align-items-center"), _uA(
                _cE("text", _uM("class" to "item-title"), _tD(`$t`("permission.storege.title")), 1),
                _cE("text", _uM("class" to "item-content"), _tD(`$t`("permission.storege.content")), 1)
            ))
        ))
    } else if (permission == "android.permission.CAMERA&android.permission.RECORD_AUDIO") {
        return _cE("view", _uM("key" to 2, "class" to "page uni-align-items-center"), _uA(
            _cE("view", _uM("class" to "status-bar-height")),
            _cE("view", _uM("class" to "item uni-align-items-center"), _uA(
                _cE("text", _uM("class" to "item-title"), "相机、麦克风权限申请说明"),
                _cE("text", _uM("class" to "item-content"), "正在申请相机、麦克风权限用于人脸实名。允许或拒绝均不会获取任何隐私信息。")
            ))
        ))
    } else if (permission == "android.permission.RECORD_AUDIO") {
        return _cE("view", _uM("key" to 3, "class" to "page uni-align-items-center"), _uA(
            _cE("view", _uM("class" to "status-bar-height")),
            _cE("view", _uM("class" to "item uni-align-items-center"), _uA(
                _cE("text", _uM("class" to "item-title"), "麦克风权限申请说明"),
                _cE("text", _uM("class" to "item-content"), "正在申请麦克风权限用于人脸实名。允许或拒绝均不会获取任何隐私信息。")
            ))
        ))
    } else {
        return _cC("v-if", true)
    }
  }
  override fun data(): Map<String, Any?> {
    return _uM("permission" to "android.permission.CAMERA")
  }
  companion object {
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
        _nCS(_uA(styles0))
    }
    val styles0: Map<String, Map<String, Map<String, Any>>>
        get() {
            return _uM("page" to _pS(_uM("width" to "750rpx", "backgroundColor" to "#FFFFFF")), "item" to _pS(_uM("width" to "700rpx")), "item-title" to _pS(_uM("fontSize" to 18, "marginBottom" to 10, "marginTop" to "20rpx")), "item-content" to _pS(_uM("fontSize" to 15, "marginBottom" to "20rpx")))
        }
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any>> = _uM()
    var emits: Map<String, Any?> = _uM()
    var props = _nP(_uM<String, Any>())
    var propsNeedCastKeys: UTSArray<String> = _uA()
    var components: Map<String, CreateVueComponent> = _uM()
  }
}
