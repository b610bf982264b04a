// Stand-in for the framework's API option classes in io.dcloud.uniapp.framework.extapi (navigation bar
// colour and tab bar item); the navigation/dialog/lifecycle option classes are in the other files here.
package io.dcloud.uniapp.framework.extapi

open class SetNavigationBarColorOptions(var frontColor: String, var backgroundColor: String)

/**
 * The framework's version also takes success and complete.
 */
open class SetTabBarItemOptions(
    var index: Number,
    var text: String? = null,
    var fail: ((SetTabBarFail) -> Unit)? = null
)

open class SetTabBarFail(var errCode: Number, var errMsg: String)
