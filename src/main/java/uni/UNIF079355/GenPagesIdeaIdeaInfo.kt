package uni.UNIF079355

import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenPagesIdeaIdeaInfo : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
		onLoad(fun(options: OnLoadOptions){
				if (options.get("id") != null) {
					this.id = options.get("id") as String
					this.getQuestion()
				}
			}
	, __ins)
		onReady(fun(){
				setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = "#000000"))
				this.getData()
			}
		, __ins)
	}
	override fun `$render`(): Any? {
		with (this) {
			val _cache = this.`$`.renderCache
			val _component_navigator = resolveComponent("navigator")
			return _cE(Fragment, null, _uA(
				_cE("view", _uM("class" to "comment uni-row uni-justify-content-center uni-align-items-center"), _uA(
					_cE("input", _uM("class" to "comment-input", "placeholder" to (`$t`("idea.info.inputPlaceholder") + "..."), "placeholder-class" to "comment-input-placeholder", "confirm-type" to "done", "onInput" to _uA(
						setAnswer,
						fun(event: UniInputEvent){
							answerValue = event.detail.value
						}
					), "modelValue" to answerValue), null, 40, _uA(
						"placeholder",
						"onInput",
						"modelValue"
					)),
					_cE("view", _uM("class" to "send-answer uni-align-items-center uni-justify-content-center", "onClick" to fun(){
						answer()
					}), _uA(
						_cE("text", _uM("class" to "send-answer-text"), _tD(`$t`("idea.info.send")), 1)
					), 8, _uA(
						"onClick"
					))
				)),
				_cE("list-view", _uM("class" to "page uni-full-container", "refresher-enabled" to true, "onScrolltolower" to fun(){
					getData()
				}, "onRefresherrefresh" to fun(){
					refre()
				}, "refresher-triggered" to refresherTriggered, "refresher-default-style" to "white"), _uA(
					_cE("sticky-section", null, _uA(
						_cE("sticky-header", null, _uA(
							_cE("view", _uM("class" to "uni-align-items-center question-container"), _uA(
								_cE("image", _uM("src" to question["image"], "class" to "question-img"), null, 8, _uA(
									"src"
								)),
								_cE("view", _uM("class" to "status-bar-height")),
								_cE("view", _uM("class" to "back-block"), _uA(
									_cV(_component_navigator, _uM("open-type" to "navigateBack", "delta" to 1), _uM(
										"default" to withSlotCtx(fun(): UTSArray<Any> {
											return _uA(
												_cE("view", _uM("class" to "back uni-align-items-center uni-justify-content-center"), _uA(
													_cE("image", _uM("src" to "/static/chevron-states.png", "class" to "back-img"))
												))
											)
										}
										),
										"_" to 1
									))
								)),
								_cE("view", _uM("class" to "content uni-row uni-align-items-center uni-justify-content-center"), _uA(
									_cE("view", _uM("class" to "question-head-block"), _uA(
										_cE("image", _uM("src" to "/static/group-15977.png", "class" to "question-head"))
									)),
									_cE("view", _uM("class" to "question-block uni-justify-content-center"), _uA(
										_cE("text", _uM("class" to "question"), _tD(question["content"]), 1)
									))
								)),
								_cE("view", _uM("class" to "content question-tip"), _uA(
									_cE("text", _uM("class" to "question-tip-text"), _tD(question["tip"]), 1)
								)),
								_cE("view", _uM("class" to "content uni-row answer"), _uA(
									_cE("view", _uM("class" to "answer-num uni-row uni-align-items-center"), _uA(
										_cE("image", _uM("src" to "/static/route-17714.png", "class" to "answer-icon")),
										_cE("text", _uM("class" to "answer-title-text"), _tD(question["answer_count"]) + _tD(`$t`("idea.answerTitle")), 1)
									)),
									_cE("image", _uM("src" to (if (numberEquals(question["collect"], 0)) {
										"/static/group-16008.png"
									} else {
										"/static/group-16016.png"
									}), "class" to "message", "onClick" to fun(){
										collect()
									}), null, 8, _uA(
										"src",
										"onClick"
									))
								)),
								_cE("view", _uM("class" to "uni-align-items-center answer-menu uni-row page"), _uA(
									_cE("view", _uM("class" to "answer-menu-item uni-justify-content-center uni-align-items-center", "onClick" to fun(){
										setSort(1)
									}), _uA(
										_cE("text", _uM("class" to _nC((if (numberEquals(sort, 1)) {
											"answer-menu-item-current"
										} else {
											"answer-menu-item-text"
										}))), _tD(`$t`("idea.info.latest")), 3)
									), 8, _uA(
										"onClick"
									)),
									_cE("view", _uM("class" to "answer-menu-item uni-justify-content-center uni-align-items-center", "onClick" to fun(){
										setSort(2)
									}), _uA(
										_cE("text", _uM("class" to _nC((if (!numberEquals(sort, 2)) {
											"answer-menu-item-text"
										} else {
											"answer-menu-item-current"
										}))), _tD(`$t`("idea.info.sameCity")), 3)
									), 8, _uA(
										"onClick"
									))
								))
							))
						)),
						(if (data.length > 0) {
							_cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(data, fun(item, __key, __index, _cached): Any {
								return _cE("list-item", _uM("class" to "uni-align-items-center", "key" to item["id"]), _uA(
									_cV(_component_navigator, _uM("url" to ("/pages/user/other_user?id=" + item["user_id"].toString(10))), _uM(
										"default" to withSlotCtx(fun(): UTSArray<Any> {
											return _uA(
												_cE("view", _uM("class" to _nC("content uni-align-items-center uni-justify-content-center answers" + (if (numberEquals((item["user"] as UTSJSONObject)["sex"], 1)) {
													" answers-man"
												} else {
													" answers-woman"
												}))), _uA(
													_cE("view", _uM("class" to "content-block uni-row uni-align-items-center"), _uA(
														_cV(_component_navigator, _uM("url" to ("/pages/user/other_user?id=" + item["user_id"].toString(10))), _uM(
															"default" to withSlotCtx(fun(): UTSArray<Any> {
																return _uA(
																	_cE("view", _uM("class" to "user-img-b"), _uA(
																		_cE("image", _uM("src" to head((item["user"] as UTSJSONObject)["image"] as String, (item["user"] as UTSJSONObject)["sex"] as Number), "class" to "user-img"), null, 8, _uA(
																			"src"
																		))
																	))
																)
															}
															),
															"_" to 2
														), 1032, _uA(
															"url"
														)),
														_cE("view", _uM("class" to "answer-content"), _uA(
															_cE("text", _uM("class" to "user-nick"), _tD((item["user"] as UTSJSONObject)["nick"]), 1),
															_cE("text", _uM("class" to "comment-text"), _tD(item["content"]), 1)
														))
													))
												), 2)
											)
										}
										),
										"_" to 2
									), 1032, _uA(
										"url"
									))
								))
							}
							), 128)
						} else {
							_cE("list-item", _uM("key" to 1, "class" to "uni-align-items-center uni-justify-content-center"), _uA(
								_cE("image", _uM("src" to "/static/group-15706.png", "class" to "data-null")),
								_cE("text", _uM("class" to "data-null-text"), _tD(`$t`("idea.info.nullData")), 1)
							))
						}),
						_cE("list-item", _uM("class" to "placeholder"))
					))
				), 40, _uA(
					"onScrolltolower",
					"onRefresherrefresh",
					"refresher-triggered"
				))
			), 64)
		}
	}
	open var id: String by `$data`
	open var question: UTSJSONObject by `$data`
	open var data: UTSArray<UTSJSONObject> by `$data`
	open var sort: Number by `$data`
	open var page: Number by `$data`
	open var answerValue: String by `$data`
	open var refresherTriggered: Boolean by `$data`
	override fun data(): Map<String, Any?> {
		return _uM("id" to "", "question" to _uO(), "data" to UTSArray<UTSJSONObject>(), "sort" to 1, "page" to 1, "answerValue" to "", "refresherTriggered" to false)
	}
	open var getQuestion = ::gen_getQuestion_fn
	open fun gen_getQuestion_fn(): UTSPromise<Unit> {
		return wrapUTSPromise(suspend {
			this.question = await(questionInfo(this.id)) as UTSJSONObject
		}
		)
	}
	open var getData = ::gen_getData_fn
	open fun gen_getData_fn(): UTSPromise<Unit> {
		return wrapUTSPromise(suspend {
			// an answer for a page or sort no longer asked for (loaded, reloaded or switched meanwhile) is dropped
			val page = this.page
			val sort = this.sort
			val res = await(answer(this.id, this.page, 20, this.sort)) as UTSArray<UTSJSONObject>
			if (res.length > 0 && numberEquals(page, this.page) && numberEquals(sort, this.sort)) {
				this.data = this.data.concat(res)
				this.page++
			}
			this.refresherTriggered = false
			ideaIdeaInfoRefreshStatus = false
		}
		)
	}
	open var refre = ::gen_refre_fn
	open fun gen_refre_fn() {
		// a reload already in progress keeps its own state
		if (!ideaIdeaInfoRefreshStatus) {
			this.refresherTriggered = true
			this.page = 1
			this.data = UTSArray<UTSJSONObject>()
			ideaIdeaInfoRefreshStatus = true
			this.getData()
		}
	}
	open var setSort = ::gen_setSort_fn
	open fun gen_setSort_fn(sort: Number) {
		this.sort = sort
		this.page = 1
		this.data = UTSArray<UTSJSONObject>()
		this.getData()
	}
	open var setAnswer = ::gen_setAnswer_fn
	open fun gen_setAnswer_fn(res: UniInputEvent) {
		answerValue = res.detail.value
	}
	open var answer = ::gen_answer_fn
	open fun gen_answer_fn(): UTSPromise<Unit> {
		return wrapUTSPromise(suspend {
			val id = question["id"] as String
			await(questionAnswer(id, answerValue))
			val userJson = getApp().globalData.loginUser as UTSJSONObject
			data.unshift(_uO("content" to answerValue, "user" to _uO("nick" to userJson["nick"], "image" to userJson["image"], "sex" to userJson["sex"])))
			this.answerValue = ""
		}
		)
	}
	open var collect = ::gen_collect_fn
	open fun gen_collect_fn() {
		collect(question["id"] as String).then(fun(){
			if (numberEquals(question["collect"], 0)) {
				question.set("collect", 1)
			} else {
				question.set("collect", 0)
			}
		}
		)
	}
	open var head = ::gen_head_fn
	open fun gen_head_fn(url: String, sex: Number): String {
		return getHeadImg(url, sex)
	}
	companion object {
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("send-answer-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "26rpx", "color" to "#FFFFFF", "lineHeight" to "37rpx")), "send-answer" to _pS(_uM("width" to "109rpx", "height" to "72rpx", "backgroundImage" to "none", "backgroundColor" to "#E6529A", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx", "marginLeft" to "30rpx")), "answers-man" to _pS(_uM("backgroundImage" to "linear-gradient(to right, rgba(164, 241, 176, 0.3), rgba(0, 0, 0, 0.3))")), "answers-woman" to _pS(_uM("backgroundImage" to "linear-gradient(to right, rgba(252, 173, 255, 0.3), rgba(0, 0, 0, 0.3))")), "content-block" to _pS(_uM("width" to "650rpx", "marginTop" to "20rpx", "marginRight" to 0, "marginBottom" to "20rpx", "marginLeft" to 0)), "answers" to _pS(_uM("marginTop" to "20rpx", "marginRight" to 0, "marginBottom" to "20rpx", "marginLeft" to 0, "borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx")), "answer-content" to _pS(_uM("width" to "530rpx")), "user-img-b" to _pS(_uM("width" to "120rpx")), "answer-num" to _pS(_uM("width" to "630rpx", "height" to "60rpx")), "data-null-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "26rpx", "color" to "#999999", "marginTop" to "20rpx")), "data-null" to _pS(_uM("width" to "300rpx", "height" to "246rpx", "marginTop" to "100rpx")), "answer-menu" to _pS(_uM("height" to "130rpx", "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "0rpx", "borderBottomLeftRadius" to "0rpx", "width" to "750rpx", "zIndex" to 1)), "answer" to _pS(_uM("height" to "70rpx")), "answer-icon" to _pS(_uM("width" to "16rpx", "height" to "22rpx")), "question-block" to _pS(_uM("width" to "520rpx", "height" to "140rpx")), "question-head-block" to _pS(_uM("width" to "170rpx")), "question-head" to _pS(_uM("width" to "140rpx", "height" to "140rpx", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx")), "back-block" to _pS(_uM("width" to "750rpx")), "question-container" to _pS(_uM("position" to "relative")), "question-img" to _pS(_uM("width" to "750rpx", "height" to "100%", "position" to "absolute")), "comment-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "29rpx", "color" to "#FFFFFF", "marginTop" to "20rpx")), "user-nick" to _pS(_uM("fontWeight" to "400", "fontSize" to "27rpx", "color" to "#B5B5B5", "textOverflow" to "ellipsis")), "user-img" to _pS(_uM("width" to "100rpx", "height" to "100rpx", "borderTopLeftRadius" to "60rpx", "borderTopRightRadius" to "60rpx", "borderBottomRightRadius" to "60rpx", "borderBottomLeftRadius" to "60rpx", "borderTopWidth" to "3rpx", "borderRightWidth" to "3rpx", "borderBottomWidth" to "3rpx", "borderLeftWidth" to "3rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF")), "answer-menu-item-current" to _pS(_uM("fontWeight" to "700", "fontSize" to "34rpx", "color" to "#FFFFFF", "height" to "60rpx", "borderBottomWidth" to "6rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#E6529A")), "answer-menu-item-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "26rpx", "color" to "#808080")), "answer-menu-item" to _pS(_uM("marginLeft" to "50rpx")), "answer-title-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "26rpx", "color" to "#E6529A", "lineHeight" to "37rpx", "transform" to "translateX(10rpx)")), "question-tip" to _pS(_uM("marginTop" to "20rpx", "marginRight" to 0, "marginBottom" to "20rpx", "marginLeft" to 0)), "question-tip-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "26rpx", "color" to "#000000", "lineHeight" to "36rpx")), "question" to _pS(_uM("fontWeight" to "700", "fontSize" to "32rpx", "color" to "#000000", "overflow" to "hidden", "textOverflow" to "ellipsis", "lineHeight" to "45rpx")), "content" to _pS(_uM("width" to "690rpx")), "placeholder" to _pS(_uM("height" to "164rpx")), "message" to _pS(_uM("width" to "60rpx", "height" to "60rpx")), "comment-input-placeholder" to _pS(_uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#666666")), "comment-input" to _pS(_uM("width" to "551rpx", "height" to "84rpx", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx", "backgroundColor" to "#2C2A42", "fontWeight" to "400", "fontSize" to "28rpx", "color" to "#FFFFFF", "paddingTop" to 0, "paddingRight" to "40rpx", "paddingBottom" to 0, "paddingLeft" to "40rpx")), "comment-icon" to _pS(_uM("width" to "45.8rpx", "height" to "45.8rpx")), "comment" to _pS(_uM("width" to "750rpx", "height" to "164rpx", "backgroundColor" to "#171723", "position" to "fixed", "bottom" to 0, "zIndex" to 1)), "back-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "back" to _pS(_uM("width" to "88rpx", "height" to "88rpx")), "page" to _pS(_uM("backgroundColor" to "#000000")))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
