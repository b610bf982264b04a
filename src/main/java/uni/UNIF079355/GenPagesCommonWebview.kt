package uni.UNIF079355

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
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
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.includes
import io.dcloud.uts.toString

open class GenPagesCommonWebview : Page {
   constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
      onLoad(fun(options: OnLoadOptions) {
         if ((options["src"] ?: "") != "") {
            this.currentUrl = options["src"] ?: ""
            this.src = options["src"] ?: ""
         }
         if ((options["title"] ?: "") != "") {
            this.title = options["title"] ?: ""
         }
      }, __ins)
   }
   override fun `$render`(): Any? {
      val _ctx = this
      val _cache = this.`$`.renderCache
      val _component_navigator = resolveComponent("navigator")
      val _component_web_view = resolveComponent("web-view")
      return _cE(Fragment, null, _uA(_cE("view", _uM("class" to "status-bar-height")), _cE("view", _uM("class" to "menu uni-flex uni-align-items-center uni-justify-content-center uni-row"), _uA(_cV(_component_navigator, _uM("class" to "close uni-align-items-center uni-justify-content-center", "open-type" to "navigateBack", "delta" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
         return _uA(
            _cE("text", _uM("class" to "close-text"), _tD(_ctx.`$t`("common.close")), 1 /* TEXT */)
         )
      }), "_" to 1 /* STABLE */)), _cE("view", _uM("class" to "title uni-align-items-center uni-justify-content-center"), _uA(
         _cE("text", _uM("class" to "close-text"), _tD(_ctx.title), 1 /* TEXT */)
      )), _cE("view", _uM("class" to "close uni-align-items-center uni-justify-content-center", "onClick" to fun() {
         _ctx.reload()
      }), _uA(
         _cE("text", _uM("class" to "close-text"), _tD(_ctx.`$t`("common.refresh")), 1 /* TEXT */)
      ), 8 /* PROPS */, _uA(
         "onClick"
      )))), if (isTrue(_ctx.src)) _cV(_component_web_view, _uM("key" to 0, "src" to _ctx.src, "ref" to "webviewRef", "class" to "uni-full-container"), null, 8 /* PROPS */, _uA(
         "src"
      )) else _cC("v-if", true)), 64 /* STABLE_FRAGMENT */)
   }
   open var currentUrl: String by `$data`
   open var src: String by `$data`
   open var title: String by `$data`
   open override fun data(): Map<String, Any?> {
      return _uM("currentUrl" to "", "src" to "", "title" to "")
   }
   open var reload = ::gen_reload_fn
   open fun gen_reload_fn() {
      if (this.currentUrl != "") {
         // append a timestamp so the web-view reloads instead of reusing the same src
         this.src = "${this.currentUrl}${(if (this.currentUrl.includes("?")) "&" else "?")}t=${Date.now().toString(10)}"
      }
   }
   companion object {
      val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
         _nCS(_uA(styles0))
       }
      val styles0: Map<String, Map<String, Map<String, Any>>>
         get() {
            return _uM("menu" to _pS(_uM("height" to "80rpx")), "close" to _pS(_uM("width" to "125rpx", "height" to "80rpx")), "close-text" to _pS(_uM("fontSize" to "26rpx", "fontWeight" to "700")), "title" to _pS(_uM("width" to "500rpx", "height" to "80rpx")))
         }
      var inheritAttrs = true
      var inject: Map<String, Map<String, Any?>> = _uM()
      var emits: Map<String, Any?> = _uM()
      var props = _nP(_uM())
      var propsNeedCastKeys: UTSArray<String> = _uA()
      var components: Map<String, CreateVueComponent> = _uM()
   }
}
