package uni.UNIF079355

import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.framework.UniPickerViewChangeEventDetail
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult

open class GenUniModulesDomiPickerComponentsDomiPickerDomiPicker : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onCreated(fun() {
            if (this.type == "date") {
                val date = Date()
                val years = UTSArray<Number>()
                val days = UTSArray<Number>()
                val months = UTSArray<Number>()
                run {
                    var i = date.getFullYear() - 100
                    while(i <= date.getFullYear() - 18){
                        years.push(i)
                        i++
                    }
                }
                this.years = years
                run {
                    var i: Number = 1
                    while(i <= 12){
                        months.push(i)
                        i++
                    }
                }
                this.months = months
                // day 0 of the next month is the last day of the current one
                val day = Date(date.getFullYear(), date.getMonth() + 1, 0).getDate()
                run {
                    var i: Number = 1
                    while(i <= day){
                        days.push(i)
                        i++
                    }
                }
                this.days = days
            } else if (this.type == "city") {
                this.showMenu = false;
                this.getCities();
            } else if (this.type == "pay") {
                this.showMenu = false;
            }
        }, __ins)
        onMounted(fun() {
            if (this.value != null) {
                this.selected = this.value!!;
            }
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_picker_view_column = resolveComponent("picker-view-column")
        val _component_picker_view = resolveComponent("picker-view")
        fun renderYears(): VNode {
            return _cE(Fragment, null, RenderHelpers.renderList(_ctx.years, fun(year, yearIndex, __index, _cached): Any {
                return _cE("view", _uM("class" to "uni-align-items-center uni-justify-content-center picker-view-column", "key" to "year-" + yearIndex.toString(10)), _uA(
                    _cE("text", _uM("class" to "picker-view-column-text"), _tD(year), 1)
                ))
            }), 128)
        }
        fun renderMonths(): VNode {
            return _cE(Fragment, null, RenderHelpers.renderList(_ctx.months, fun(month, monthIndex, __index, _cached): Any {
                return _cE("view", _uM("class" to "uni-align-items-center uni-justify-content-center picker-view-column", "key" to "mthod-" + monthIndex.toString(10)), _uA(
                    _cE("text", _uM("class" to "picker-view-column-text"), _tD(if (month > 9) {
                        month
                    } else {
                        "0" + month.toString(10)
                    }), 1)
                ))
            }), 128)
        }
        fun renderDays(): VNode {
            return _cE(Fragment, null, RenderHelpers.renderList(_ctx.days, fun(day, dayIndex, __index, _cached): Any {
                return _cE("view", _uM("class" to "uni-align-items-center uni-justify-content-center picker-view-column", "key" to "day-" + dayIndex.toString(10)), _uA(
                    _cE("text", _uM("class" to "picker-view-column-text"), _tD(if (day > 9) {
                        day
                    } else {
                        "0" + day.toString(10)
                    }), 1)
                ))
            }), 128)
        }
        fun renderProvinces(): VNode {
            return _cE(Fragment, null, RenderHelpers.renderList(_ctx.city, fun(item, cityIndex, __index, _cached): Any {
                return _cE("view", _uM("class" to "uni-align-items-center uni-justify-content-center picker-view-column", "key" to "city-" + cityIndex.toString(10)), _uA(
                    _cE("text", _uM("class" to "picker-view-column-text"), _tD(item["name"]), 1)
                ))
            }), 128)
        }
        fun renderCities(): VNode {
            return _cE(Fragment, null, RenderHelpers.renderList(_ctx.city[_ctx.selected.get(0) ?: 0].get("item") as UTSArray<UTSJSONObject>, fun(item, cityItemIndex, __index, _cached): Any {
                return _cE("view", _uM("class" to "uni-align-items-center uni-justify-content-center picker-view-column", "key" to "city-item-" + cityItemIndex.toString(10)), _uA(
                    _cE("text", _uM("class" to "picker-view-column-text"), _tD(item["name"]), 1)
                ))
            }), 128)
        }
        fun renderQualifications(): VNode {
            return _cE(Fragment, null, RenderHelpers.renderList(_ctx.qualification, fun(item, qualificationIndex, __index, _cached): Any {
                return _cE("view", _uM("class" to "uni-align-items-center uni-justify-content-center picker-view-column"), _uA(
                    _cE("text", _uM("class" to "picker-view-column-text", "style" to _nS(_uM("margin-left" to "10rpx"))), _tD(item), 5)
                ))
            }), 256)
        }
        fun renderOccupationCategories(): VNode {
            return _cE(Fragment, null, RenderHelpers.renderList(_ctx.occ, fun(occ, occIndex, __index, _cached): Any {
                return _cE("view", _uM("class" to "uni-align-items-center uni-justify-content-center picker-view-column"), _uA(
                    _cE("text", _uM("class" to "picker-view-column-text", "style" to _nS(_uM("margin-left" to "10rpx"))), _tD(occ.name), 5)
                ))
            }), 256)
        }
        fun renderOccupations(): VNode {
            return _cE(Fragment, null, RenderHelpers.renderList(_ctx.occ.get(if (_ctx.selected.length > 0) _ctx.selected.get(0) else 0).item, fun(occ, occIndex, __index, _cached): Any {
                return _cE("view", _uM("class" to "uni-align-items-center uni-justify-content-center picker-view-column"), _uA(
                    _cE("text", _uM("class" to "picker-view-column-text", "style" to _nS(_uM("margin-left" to "10rpx"))), _tD(occ.name), 5)
                ))
            }), 256)
        }
        fun renderIncomes(): VNode {
            return _cE(Fragment, null, RenderHelpers.renderList(_ctx.income, fun(item, incomeIndex, __index, _cached): Any {
                return _cE("view", _uM("class" to "uni-align-items-center uni-justify-content-center picker-view-column"), _uA(
                    _cE("text", _uM("class" to "picker-view-column-text", "style" to _nS(_uM("margin-left" to "10rpx"))), _tD(item), 5)
                ))
            }), 256)
        }
        fun renderEmotionalStates(): VNode {
            return _cE(Fragment, null, RenderHelpers.renderList(_ctx.emotional, fun(item, emotionalIndex, __index, _cached): Any {
                return _cE("view", _uM("class" to "uni-align-items-center uni-justify-content-center picker-view-column"), _uA(
                    _cE("text", _uM("class" to "picker-view-column-text", "style" to _nS(_uM("margin-left" to "10rpx"))), _tD(item), 5)
                ))
            }), 256)
        }
        return _cE("view", _uM("class" to "picker-block uni-align-items-center uni-justify-content-center"), _uA(
            if (isTrue(_ctx.showMenu)) {
                _cE("view", _uM("key" to 0, "class" to "picker-menu uni-align-items-center uni-justify-content-center"), _uA(
                    _cE("view", _uM("class" to "uni-row uni-flex picker-menu-block uni-align-items-center uni-justify-content-center"), _uA(
                        _cE("view", _uM("class" to "picker-menu-item"), _uA(
                            _cE("text", _uM("class" to "picker-menu-item-text picker-menu-item-text-cancel", "onClick" to fun(){
                                _ctx.cancel()
                            }), _tD(_ctx.`$t`("common.cancel")), 9, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("view", _uM("class" to "picker-menu-title uni-align-items-center uni-justify-content-center"), _uA(
                            _cE("text", _uM("class" to "picker-menu-title-text"), _tD(_ctx.title), 1)
                        )),
                        _cE("view", _uM("class" to "picker-menu-item picker-menu-item-clear"), _uA(
                            if (isTrue(_ctx.showConfirm)) {
                                _cE("text", _uM("key" to 0, "class" to "picker-menu-item-text picker-menu-item-text-clear", "onClick" to fun(){
                                    _ctx.confirm()
                                }), _tD(_ctx.`$t`("common.confirm")), 9, _uA(
                                    "onClick"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    ))
                ))
            } else {
                _cC("v-if", true)
            },
            if (_ctx.type == "date") {
                _cV(_component_picker_view, _uM("key" to 1, "class" to "picker-view", "value" to _ctx.selected, "indicator-style" to "height:50px", "onChange" to _ctx.change), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                renderYears()
                            )
                        }), "_" to 1)),
                        _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                renderMonths()
                            )
                        }), "_" to 1)),
                        _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                renderDays()
                            )
                        }), "_" to 1))
                    )
                }), "_" to 1), 8, _uA(
                    "value",
                    "onChange"
                ))
            } else {
                if (isTrue(_ctx.type == "city" && _ctx.city.length > 0)) {
                    _cV(_component_picker_view, _uM("key" to 2, "class" to "picker-view", "value" to _ctx.selected, "indicator-style" to "height:50px", "onChange" to _ctx.change), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    renderProvinces()
                                )
                            }), "_" to 1)),
                            _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    renderCities()
                                )
                            }), "_" to 1))
                        )
                    }), "_" to 1), 8, _uA(
                        "value",
                        "onChange"
                    ))
                } else {
                    if (_ctx.type == "pay") {
                        _cE("view", _uM("key" to 3, "class" to "sheet uni-align-items-center", "value" to _ctx.selected, "indicator-style" to "height:50px", "onChange" to _ctx.change), _uA(
                            _cE("view", _uM("class" to "sheet-item uni-align-items-center uni-justify-content-center"), _uA(
                                _cE("text", _uM("class" to "sheet-text"), _tD(_ctx.title), 1)
                            )),
                            _cE("view", _uM("class" to "uni-align-items-center uni-justify-content-center sheet-item uni-row", "onClick" to fun(){
                                _ctx.payType(0)
                            }), _uA(
                                _cE("image", _uM("src" to wechatIcon, "class" to "picker-view-column-icon")),
                                _cE("text", _uM("class" to "picker-view-column-text", "style" to _nS(_uM("margin-left" to "10rpx"))), _tD(_ctx.`$t`("pay.wechatPay")), 5)
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "uni-align-items-center uni-justify-content-center sheet-item uni-row", "onClick" to fun(){
                                _ctx.payType(1)
                            }), _uA(
                                _cE("image", _uM("src" to alipayIcon, "class" to "picker-view-column-icon")),
                                _cE("text", _uM("class" to "picker-view-column-text", "style" to _nS(_uM("margin-left" to "10rpx"))), _tD(_ctx.`$t`("pay.alipay")), 5)
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "sheet-item-clear uni-align-items-center uni-justify-content-center", "onClick" to fun(){
                                _ctx.cancel()
                            }), _uA(
                                _cE("text", _uM("class" to "picker-view-column-text"), _tD(_ctx.`$t`("common.cancel")), 1)
                            ), 8, _uA(
                                "onClick"
                            ))
                        ), 40, _uA(
                            "value",
                            "onChange"
                        ))
                    } else {
                        if (_ctx.type == "height") {
                            _cV(_component_picker_view, _uM("key" to 4, "class" to "picker-view", "value" to _ctx.selected, "indicator-style" to "height:50px", "onChange" to _ctx.change), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(51, fun(_, index, __index, _cached): Any {
                                                return _cE("view", _uM("class" to "uni-align-items-center uni-justify-content-center picker-view-column"), _uA(
                                                    _cE("text", _uM("class" to "picker-view-column-text", "style" to _nS(_uM("margin-left" to "10rpx"))), _tD(150 + index + "cm"), 5)
                                                ))
                                            }), 64)
                                        )
                                    }), "_" to 1))
                                )
                            }), "_" to 1), 8, _uA(
                                "value",
                                "onChange"
                            ))
                        } else {
                            if (_ctx.type == "weight") {
                                _cV(_component_picker_view, _uM("key" to 5, "class" to "picker-view", "value" to _ctx.selected, "indicator-style" to "height:50px", "onChange" to _ctx.change), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(86, fun(_, index, __index, _cached): Any {
                                                    return _cE("view", _uM("class" to "uni-align-items-center uni-justify-content-center picker-view-column"), _uA(
                                                        _cE("text", _uM("class" to "picker-view-column-text", "style" to _nS(_uM("margin-left" to "10rpx"))), _tD(35 + index + "kg"), 5)
                                                    ))
                                                }), 64)
                                            )
                                        }), "_" to 1))
                                    )
                                }), "_" to 1), 8, _uA(
                                    "value",
                                    "onChange"
                                ))
                            } else {
                                if (_ctx.type == "qualification") {
                                    _cV(_component_picker_view, _uM("key" to 6, "class" to "picker-view", "value" to _ctx.selected, "indicator-style" to "height:50px", "onChange" to _ctx.change), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    renderQualifications()
                                                )
                                            }), "_" to 1))
                                        )
                                    }), "_" to 1), 8, _uA(
                                        "value",
                                        "onChange"
                                    ))
                                } else {
                                    if (_ctx.type == "job") {
                                        _cV(_component_picker_view, _uM("key" to 7, "class" to "picker-view", "value" to _ctx.selected, "indicator-style" to "height:50px", "onChange" to _ctx.change), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        renderOccupationCategories()
                                                    )
                                                }), "_" to 1)),
                                                _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        renderOccupations()
                                                    )
                                                }), "_" to 1))
                                            )
                                        }), "_" to 1), 8, _uA(
                                            "value",
                                            "onChange"
                                        ))
                                    } else {
                                        if (_ctx.type == "income") {
                                            _cV(_component_picker_view, _uM("key" to 8, "class" to "picker-view", "value" to _ctx.selected, "indicator-style" to "height:50px", "onChange" to _ctx.change), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            renderIncomes()
                                                        )
                                                    }), "_" to 1))
                                                )
                                            }), "_" to 1), 8, _uA(
                                                "value",
                                                "onChange"
                                            ))
                                        } else {
                                            if (_ctx.type == "emotional") {
                                                _cV(_component_picker_view, _uM("key" to 9, "class" to "picker-view", "value" to _ctx.selected, "indicator-style" to "height:50px", "onChange" to _ctx.change), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                renderEmotionalStates()
                                                            )
                                                        }), "_" to 1))
                                                    )
                                                }), "_" to 1), 8, _uA(
                                                    "value",
                                                    "onChange"
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        ))
    }
    open var value: UTSArray<Number> by `$props`
    open var type: String by `$props`
    open var title: String by `$props`
    open var showConfirm: Boolean by `$props`
    open var selected: UTSArray<Number> by `$data`
    open var years: UTSArray<Number> by `$data`
    open var months: UTSArray<Number> by `$data`
    open var days: UTSArray<Number> by `$data`
    open var city: UTSArray<UTSJSONObject> by `$data`
    open var qualification: UTSArray<String> by `$data`
    open var occ: UTSArray<OccType> by `$data`
    open var income: UTSArray<String> by `$data`
    open var emotional: UTSArray<String> by `$data`
    open var showMenu: Boolean by `$data`
    open var window: GetWindowInfoResult by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("selected" to UTSArray<Number>(), "years" to UTSArray<Number>(), "months" to UTSArray<Number>(), "days" to UTSArray<Number>(), "city" to UTSArray<UTSJSONObject>(), "qualification" to uni.UNIF079355.qualification(), "occ" to uni.UNIF079355.getOcc(), "income" to uni.UNIF079355.income(), "emotional" to uni.UNIF079355.emotional(), "showMenu" to true, "window" to uni_getWindowInfo())
    }
    open var change = ::gen_change_fn
    open fun gen_change_fn(res: UniPickerViewChangeEvent) {
        this.selected = (res.detail as UniPickerViewChangeEventDetail).value;
        if (this.type == "date") {
            val year = this.years[this.selected.get(0)]
            val month = this.months[this.selected.get(1)]
            val day = Date(year, month, 0).getDate()
            val days = this.days
            // grow or shrink the day column to the length of the selected month
            if (!numberEquals(day, days.length)) {
                if (day > days.length) {
                    val missing = day - days.length
                    var i: Number = 1
                    while(i <= missing){
                        days.push(days.get(days.length - 1) + 1)
                        i++
                    }
                } else if (day < days.length) {
                    days.splice(day, days.length - day)
                }
                this.days = days
            }
            // the day row stays inside the month shown
            if (this.selected.get(2) >= day) {
                this.selected[2] = day - 1
            }
        } else if (this.type == "city" || this.type == "job") {
            // the second column's row stays inside the list of the first column's new row
            val count = if (this.type == "city") (this.city[this.selected.get(0)].get("item") as UTSArray<UTSJSONObject>).length else this.occ[this.selected.get(0)].item.length
            if (this.selected.get(1) >= count) {
                this.selected[1] = count - 1
            }
        }
    }
    open var payType = ::gen_payType_fn
    open fun gen_payType_fn(type: Number) {
        this.selected = _uA(
            type
        );
        this.confirm();
    }
    open var confirm = ::gen_confirm_fn
    open fun gen_confirm_fn() {
        var values = UTSArray<Any>()
        if (this.type == "date") {
            var year = this.years[this.selected.get(0)];
            var month = if (this.months[this.selected.get(1)] < 10) {
                "0" + this.months[this.selected.get(1)].toString(10)
            } else {
                this.months[this.selected.get(1)]
            };
            var day = if (this.days[this.selected.get(2)] < 10) {
                "0" + this.days[this.selected.get(2)].toString(10)
            } else {
                this.days[this.selected.get(2)]
            };
            values = _uA(
                year,
                month,
                day
            );
        } else if (this.type == "city") {
            var id = (this.city[this.selected.get(0)].get("item") as UTSArray<UTSJSONObject>)[this.selected.get(1)].get("id") ?: 0;
            var name = (this.city[this.selected.get(0)].get("item") as UTSArray<UTSJSONObject>)[this.selected.get(1)].get("name") ?: "";
            values = _uA(
                id,
                name
            );
        } else if (this.type == "height") {
            values = _uA(
                150 + this.selected.get(0)
            );
        } else if (this.type == "weight") {
            values = _uA(
                35 + this.selected.get(0)
            );
        } else if (this.type == "qualification") {
            values = _uA(
                this.qualification[this.selected.get(0)]
            );
        } else if (this.type == "job") {
            values = _uA(
                this.occ[this.selected.get(0)].name,
                this.occ[this.selected.get(0)].item[this.selected.get(1)].name
            );
        } else if (this.type == "income") {
            values = _uA(
                this.income[this.selected.get(0)]
            );
        } else if (this.type == "emotional") {
            values = _uA(
                this.emotional[this.selected.get(0)]
            );
        }
        this.`$emit`("confirm", _uO("selected" to this.selected, "values" to values));
    }
    open var cancel = ::gen_cancel_fn
    open fun gen_cancel_fn() {
        this.`$emit`("cancel");
    }
    open var getCities = ::gen_getCities_fn
    open fun gen_getCities_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            this.city = await(uni.UNIF079355.getCities()) as UTSArray<UTSJSONObject>;
            this.showMenu = true;
        })
    }
    companion object {
        var name = "domi-picker"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("sheet-item-clear" to _pS(_uM("width" to "750rpx", "height" to "120rpx", "borderTopWidth" to 2, "borderTopStyle" to "solid", "borderTopColor" to "rgb(247,247,247)")), "sheet-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "32rpx", "color" to "#AAAAAA", "lineHeight" to "70rpx")), "sheet-item" to _pS(_uM("width" to "750rpx", "height" to "120rpx", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgb(247,247,247)")), "sheet" to _pS(_uM("backgroundColor" to "#FFFFFF", "width" to "750rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "picker-view-column-icon" to _pS(_uM("width" to "54rpx", "height" to "54rpx")), "picker-menu-title-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "40rpx", "color" to "#333333", "lineHeight" to "56rpx")), "picker-block" to _pS(_uM("width" to "750rpx", "position" to "absolute", "bottom" to 0)), "picker-view" to _pS(_uM("width" to "750rpx", "height" to "476rpx", "backgroundColor" to "#FFFFFF")), "picker-view-column-text" to _pS(_uM("fontWeight" to "700", "fontSize" to "35rpx", "color" to "#333333", "lineHeight" to "50px", "textAlign" to "center")), "picker-menu" to _pS(_uM("width" to "750rpx", "height" to "100rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "picker-menu-block" to _pS(_uM("width" to "700rpx", "height" to "50rpx")), "picker-menu-title" to _pS(_uM("width" to "480rpx")), "picker-menu-item" to _pS(_uM("width" to "110rpx")), "picker-menu-item-clear" to _pS(_uM("alignItems" to "flex-end")), "picker-menu-item-text" to _pS(_uM("fontWeight" to "400", "fontSize" to "30rpx", "lineHeight" to "42rpx")), "picker-menu-item-text-cancel" to _pS(_uM("color" to "#AAAAAA")), "picker-menu-item-text-clear" to _pS(_uM("color" to "#E6529A")), "picker-view-column" to _pS(_uM("height" to 50)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("value" to _uM("type" to "Array", "required" to true, "default" to null), "type" to _uM("type" to "String", "required" to true), "title" to _uM("type" to "String", "default" to ""), "showConfirm" to _uM("type" to "Boolean", "required" to false, "default" to true)))
        var propsNeedCastKeys = _uA("value", "title", "showConfirm")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
