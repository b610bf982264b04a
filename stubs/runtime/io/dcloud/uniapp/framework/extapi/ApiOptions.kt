// Stand-in for the framework's API option classes in io.dcloud.uniapp.framework.extapi (navigation bar
// colour and tab bar item); the navigation/dialog/lifecycle option classes are in the other files here.
package io.dcloud.uniapp.framework.extapi

open class SetNavigationBarColorOptions(
    var frontColor: String,
    var backgroundColor: String,
    var animation: Any? = null,
    var success: ((Any) -> Unit)? = null,
    var fail: ((Any) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

open class SetTabBarItemOptions(
    var index: Number,
    var text: String? = null,
    var iconPath: String? = null,
    var selectedIconPath: String? = null,
    var pagePath: String? = null,
    var visible: Boolean? = null,
    var success: ((Any) -> Unit)? = null,
    var fail: ((SetTabBarFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

open class SetTabBarFail(var errCode: Number, var errMsg: String)
