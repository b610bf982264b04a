package uni.UNIF079355

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.showActionSheet
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue._cC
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
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess

open class GenPagesLifeInfo : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
		onLoad(fun(options_: OnLoadOptions){
			setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
			if (options_["id"] != null) {
				this.id = options_["id"] as String
				this.getInfo()
				this.getComment()
			}
		}, __ins)
	}
	override fun `$render`(): Any? {
		val _ctx = this
		val _cache = this.`$`.renderCache
		val _component_navigator = resolveComponent("navigator")
		return _cE(Fragment, null, _uA(_cE("view", _uM("class" to "comment uni-row uni-justify-content-center uni-align-items-center"), _uA(_cE("view", _uM("class" to "comment-item uni-justify-content-center uni-align-items-center uni-row"), _uA(_cE("input", _uM("class" to "comment-input", "placeholder" to (_ctx.`$t`("idea.info.inputPlaceholder") + "..."), "placeholder-class" to "comment-input-placeholder", "onInput" to _uA(_ctx.inputComment, fun(`$event`: UniInputEvent){
			_ctx.commentValue = `$event`.detail.value
		}), "modelValue" to _ctx.commentValue), null, 40, _uA(
			"placeholder",
			"onInput",
			"modelValue"
		))), 0), _cE("view", _uM("class" to "send-answer uni-align-items-center uni-justify-content-center", "onClick" to fun(){
			_ctx.comment()
		}), _uA(_cE("text", _uM("class" to "send-answer-text"), _tD(_ctx.`$t`("idea.info.send")), 1)), 8, _uA(
			"onClick"
		))), 0), _cE("view", _uM("class" to "top uni-row"), _uA(_cV(_component_navigator, _uM("open-type" to "navigateBack", "delta" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
			return _uA(_cE("view", _uM("class" to "top-back uni-align-items-center uni-justify-content-center"), _uA(_cE("image", _uM("src" to "/static/chevron-states.png", "class" to "top-back-icon"))), 0))
		}), "_" to 1)), _cV(_component_navigator, _uM("url" to ("/pages/user/other_user?id=" + _ctx.info.get("user_id").toString(10))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
			return _uA(_cE("view", _uM("class" to "top-center uni-align-items-center uni-justify-content-center uni-row"), _uA(_cE("image", _uM("src" to ((_ctx.info.get("user") as UTSJSONObject?)?.get("image") ?: ""), "class" to "top-center-img"), null, 8, _uA("src")), _cE("text", _uM("class" to "top-center-text"), _tD((_ctx.info.get("user") as UTSJSONObject?)?.get("nick") ?: ""), 1)), 0))
		}), "_" to 1), 8, _uA("url")), _cE("view", _uM("class" to "top-back uni-align-items-center uni-justify-content-center", "onClick" to fun(){
			_ctx.showMenu(_ctx.info.get("user_id") as String)
		}), _uA(_cE("image", _uM("src" to "/static/more.png", "class" to "top-back-icon"))), 8, _uA(
			"onClick"
		))), 0), _cE("list-view", _uM("class" to "page uni-full-container", "refresher-enabled" to true, "onScrolltolower" to fun(){
			_ctx.getComment()
		}, "onRefresherrefresh" to fun(){
			_ctx.refre()
		}, "refresher-triggered" to _ctx.refresherTriggered, "refresher-default-style" to "white"), _uA(_cE("list-item", null, _uA(if (_ctx.info.get("images") !== null && !(_ctx.info.get("images") as UTSArray<String>).isEmpty()) {
			_cE("swiper", _uM("key" to 0, "class" to "images", "indicator-dots" to true, "indicator-color" to "rgba(255,255,255,0.6)", "indicator-active-color" to "#FFFFFF"), _uA(_cE(
				Fragment,
				null,
				RenderHelpers.renderList(_ctx.info.get("images") as UTSArray<String>, fun(item: String, index: Number, __index: Number, _cached: Any?): VNode {
					return _cE("swiper-item", null, _uA(_cE("image", _uM("src" to item, "class" to "images", "lazy-load" to true), null, 8, _uA("src"))))
				}),
				256
			)))
		} else {
			_cC("v-if", true)
		}), 0), _cE("list-item", _uM("class" to "uni-align-items-center"), _uA(_cE("view", _uM("class" to "content content-block"), _uA(_cE("text", _uM("class" to "content-text"), _tD(_ctx.info.get("content")), 1), _cE("view", _uM("class" to "label uni-align-items-center uni-justify-content-center"), _uA(_cE("text", _uM("class" to "label-text"), "#" + _tD(_ctx.labels[(_ctx.info.get("label") as Number? ?: 1) - 1].get("name")), 1)), 0), _cE("view", _uM("class" to "uni-row like-block"), _uA(_cE("view", _uM("class" to "time uni-justify-content-center"), _uA(_cE("text", _uM("class" to "time-text"), _tD((_ctx.info.get("create_time") as String? ?: "").replace(UTSRegExp("-", "g"), "/").replace(UTSRegExp(":\\d{2}$", ""), "")), 1)), 0), _cE("view", _uM("class" to "uni-row like"), _uA(_cE("view", _uM("class" to "uni-row uni-align-items-center", "onClick" to fun(){
			_ctx.setLike()
		}), _uA(_cE("image", _uM("src" to if (numberEquals(_ctx.info.get("is_like"), 0)) {
			"/static/heart-white.png"
		} else {
			"/static/heart-states.png"
		}, "class" to "like-icon"), null, 8, _uA("src")), _cE("text", _uM("class" to "like-text"), _tD(_ctx.info.get("like_count")), 1)), 8, _uA("onClick")), _cE("view", _uM("class" to "uni-row uni-align-items-center comment-1"), _uA(_cE("image", _uM("src" to "/static/comment.png", "class" to "like-icon")), _cE("text", _uM("class" to "like-text"), _tD(_ctx.info.get("comment_count")), 1)), 0)), 0)), 0), _cE("view", _uM("class" to "line"), null), _cE("view", _uM("class" to "comment-all uni-justify-content-center"), _uA(_cE("text", _uM("class" to "comment-all-text"), _tD(_ctx.`$t`("life.info.comments")), 1)), 0)), 0)), 0), _cE(
			Fragment,
			null,
			RenderHelpers.renderList(_ctx.commentList, fun(item: UTSJSONObject, index: Number, __index: Number, _cached: Any?): VNode {
				return _cE("list-item", _uM("class" to "uni-align-items-center"), _uA(_cE("view", _uM("class" to "content comment-list"), _uA(_cE("view", _uM("class" to "uni-row uni-align-items-center"), _uA(_cE("image", _uM("src" to _ctx.head((item.get("user") as UTSJSONObject).get("image") as String, (item.get("user") as UTSJSONObject).get("sex") as Number), "class" to "user-img"), null, 8, _uA("src")), _cE("text", _uM("class" to "user-nick"), _tD((item.get("user") as UTSJSONObject).get("nick")), 1)), 0), _cE("text", _uM("class" to "comment-text"), _tD(item.get("content")), 1)), 0)), 0)
			}),
			256
		), _cE("list-item", _uM("class" to "placeholder"))), 40, _uA(
			"onScrolltolower",
			"onRefresherrefresh",
			"refresher-triggered"
		))), 64)
	}
	open var id: String by `$data`
	open var getInfo = ::gen_getInfo_fn
	open var info: UTSJSONObject by `$data`
	open var labels: UTSArray<UTSJSONObject> by `$data`
	open var commentList: UTSArray<UTSJSONObject> by `$data`
	open var page: Number by `$data`
	open var commentValue: String by `$data`
	open var refresherTriggered: Boolean by `$data`
	override fun data(): Map<String, Any?> {
		return _uM("id" to "", "info" to _uO(), "labels" to lifeLabels(), "commentList" to _uA<UTSJSONObject>(), "page" to 1, "commentValue" to "", "refresherTriggered" to false)
	}
	open var setLike = ::gen_setLike_fn
	open var getComment = ::gen_getComment_fn
	open var refre = ::gen_refre_fn
	open var inputComment = ::gen_inputComment_fn
	open var comment = ::gen_comment_fn
	open var head = ::gen_head_fn
	open var showMenu = ::gen_showMenu_fn
	open var addBlack = ::gen_addBlack_fn
	open fun gen_getInfo_fn(): UTSPromise<Unit> {
		return wrapUTSPromise(suspend {
			this.info = await(lifeInfo(this.id)) as UTSJSONObject
		})
	}
	open fun gen_setLike_fn() {
		like(this.id).then(fun(){
			val like_count = this.info.get("like_count") as Number
			if (numberEquals(this.info.get("is_like"), 0)) {
				this.info.set("is_like", 1)
				this.info.set("like_count", like_count + 1)
			} else {
				this.info.set("is_like", 0)
				this.info.set("like_count", like_count - 1)
			}
		}
		)
	}
	open fun gen_getComment_fn(): UTSPromise<Unit> {
		return wrapUTSPromise(suspend {
			this.refresherTriggered = false
			val res = await(
				getComment(this.id, this.page, 20)
			) as UTSArray<UTSJSONObject>
			if (res.length > 0) {
				this.commentList = this.commentList.concat(res)
				this.page++
			}
			lifeInfoRefreshStatus = false
		})
	}
	open fun gen_refre_fn() {
		// skip while a refresh is still loading
		if (!lifeInfoRefreshStatus) {
			this.refresherTriggered = true
			this.page = 1
			this.commentList = _uA()
			lifeInfoRefreshStatus = true
			this.getComment()
		}
	}
	open fun gen_inputComment_fn(`$event`: UniInputEvent) {
		this.commentValue = `$event`.detail.value
	}
	open fun gen_comment_fn(): UTSPromise<Unit> {
		return wrapUTSPromise(suspend {
			await(
				comment(this.id, this.commentValue)
			) as String
			val loginUser = getApp().globalData.loginUser as UTSJSONObject
			this.commentList.unshift(
				_uO("content" to this.commentValue, "user" to _uO("nick" to loginUser["nick"], "image" to loginUser["image"], "sex" to loginUser["sex"]))
			)
			this.commentValue = ""
		})
	}
	open fun gen_head_fn(url: String, sex: Number): String {
		return getHeadImg(url, sex)
	}
	open fun gen_showMenu_fn(uid: String): UTSPromise<Unit> {
		return wrapUTSPromise(suspend {
			val blacked = await(isBlack(uid)) as Number
			val itemList: UTSArray<String> = if (numberEquals(blacked, 0)) {
				_uA(
					`$t`("user.report"),
					`$t`("user.black")
				)
			} else {
				_uA(
					`$t`("user.report"),
					`$t`("user.cancelBlack")
				)
			}
			showActionSheet(ShowActionSheetOptions(itemList = itemList, success = fun(res: ShowActionSheetSuccess){
				if (numberEquals(res.tapIndex, 0)) {
					navigateTo(NavigateToOptions(url = "/pages/user/report?id=" + uid))
				} else {
					this.addBlack(uid)
				}
			}
			))
		})
	}
	open fun gen_addBlack_fn(uid: String) {
		uni.UNIF079355.addBlack(uid)
	}
	companion object {
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
		val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any?>>>
			get() {
				return _uM("send-answer-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "26rpx", "color" to "#FFFFFF", "lineHeight" to "37rpx")), "send-answer" to _pS(_uM("width" to "109rpx", "height" to "72rpx", "backgroundImage" to "none", "backgroundColor" to "#E6529A", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx", "marginLeft" to "10rpx")), "comment-list" to _pS(_uM("marginTop" to "36.26rpx")), "comment-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "29rpx", "color" to "#FFFFFF", "marginTop" to "24.81rpx")), "user-nick" to _pS(_uM("fontWeight" to "400", "fontSize" to "27rpx", "color" to "#B5B5B5", "marginLeft" to "17.18rpx")), "user-img" to _pS(_uM("width" to "61.07rpx", "height" to "61.07rpx", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx")), "placeholder" to _pS(_uM("height" to "133.58rpx")), "comment-all-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "27rpx", "color" to "#B5B5B5")), "comment-all" to _pS(_uM("marginTop" to "36.26rpx")), "line" to _pS(_uM("borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#292929", "borderRightColor" to "#292929", "borderBottomColor" to "#292929", "borderLeftColor" to "#292929", "marginTop" to "45.8rpx")), "time" to _pS(_uM("width" to "200rpx", "height" to "45.8rpx")), "like" to _pS(_uM("width" to "425.95rpx", "justifyContent" to "flex-end")), "like-icon" to _pS(_uM("width" to "45.8rpx", "height" to "45.8rpx")), "time-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "23rpx", "color" to "#B5B5B5")), "like-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "27rpx", "color" to "#FFFFFF", "marginLeft" to "5.73rpx")), "comment-1" to _pS(_uM("marginLeft" to "36rpx")), "like-block" to _pS(_uM("marginTop" to "17.18rpx")), "label-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "23rpx", "color" to "#FFFFFF")), "label" to _pS(_uM("width" to "230rpx", "height" to "49.62rpx", "backgroundColor" to "#313131", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "marginTop" to "22.9rpx")), "content-block" to _pS(_uM("marginTop" to "41.98rpx")), "content-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "31rpx", "color" to "#FFFFFF")), "content" to _pS(_uM("width" to "625.95rpx")), "images" to _pS(_uM("width" to "750rpx", "height" to "828.24rpx")), "page" to _pS(_uM("backgroundColor" to "#000000")), "top-center-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "34rpx", "color" to "#FFFFFF", "marginLeft" to "20.99rpx")), "top-center-img" to _pS(_uM("width" to "61.07rpx", "height" to "59.16rpx", "borderTopLeftRadius" to "11rpx", "borderTopRightRadius" to "11rpx", "borderBottomRightRadius" to "11rpx", "borderBottomLeftRadius" to "11rpx")), "top-center" to _pS(_uM("width" to "450rpx")), "top-back-icon" to _pS(_uM("width" to "45.8rpx", "height" to "45.8rpx")), "top-back" to _pS(_uM("width" to "150rpx")), "top" to _pS(_uM("width" to "750rpx", "position" to "fixed", "top" to "110.69rpx", "zIndex" to 1)), "comment" to _pS(_uM("width" to "750rpx", "height" to "133.58rpx", "backgroundColor" to "#000000", "position" to "fixed", "bottom" to 0, "zIndex" to 1)), "comment-item" to _pS(_uM("width" to "587.79rpx", "height" to "91.6rpx", "borderTopLeftRadius" to "45.8rpx", "borderTopRightRadius" to "45.8rpx", "borderBottomRightRadius" to "45.8rpx", "borderBottomLeftRadius" to "45.8rpx", "backgroundColor" to "#202020")), "comment-icon" to _pS(_uM("width" to "45.8rpx", "height" to "45.8rpx")), "comment-input" to _pS(_uM("width" to "480rpx", "height" to "91.6rpx", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#FFFFFF")), "comment-input-placeholder" to _pS(_uM("fontWeight" to "400", "fontSize" to "30rpx", "color" to "rgba(255,255,255,0.2)")))
			}
	}
}
