package uni.UNIF079355

import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.getUniApp
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

// Top-level declarations holding the app-wide tab bar and launch page maps, the app
// configuration setup, the i18n and locale globals with their extension accessors,
// the translation helpers, and the app lookup.
private var lime_i18n: UvueI18n? = null

val __uniTabBar: Map<String, Any?> = _uM("list" to _uA(
    _uM(
        "pagePath" to "pages/home/index",
        "iconPath" to "/static/candy_gray.png",
        "selectedIconPath" to "/static/candy.png",
        "text" to "\u534a\u7cd6"
    ),
    _uM(
        "pagePath" to "pages/idea/index",
        "iconPath" to "/static/idea_gray.png",
        "selectedIconPath" to "/static/idea_white.png",
        "text" to "\u9080\u7ea6"
    ),
    _uM(
        "pagePath" to "pages/life/index",
        "iconPath" to "/static/life_gray.png",
        "selectedIconPath" to "/static/life_white.png",
        "text" to "\u751f\u6d3b"
    ),
    _uM(
        "pagePath" to "pages/message/index",
        "iconPath" to "/static/message_gray.png",
        "selectedIconPath" to "/static/message_white.png",
        "text" to "\u6d88\u606f"
    ),
    _uM(
        "pagePath" to "pages/user/index",
        "iconPath" to "/static/me_gray.png",
        "selectedIconPath" to "/static/me_white.png",
        "text" to "\u6211\u7684"
    )
), "color" to "#4D4D4D", "selectedColor" to "#FFFFFF", "backgroundColor" to "#1A1A1A");
val __uniLaunchPage: Map<String, Any?> = _uM("url" to "pages/index/start", "style" to _uM("navigationBarTitleText" to ""));
fun defineAppConfig() {
    // Same page as the launch page url, with a leading slash.
    __uniConfig.entryPagePath = "/pages/index/start";
    __uniConfig.globalStyle = _uM(
        "navigationBarTextStyle" to "black",
        "navigationBarTitleText" to "",
        "navigationBarBackgroundColor" to "#F8F8F8",
        "backgroundColor" to "#F8F8F8",
        "navigationStyle" to "custom",
        "pageOrientation" to "portrait",
    );
    // Each call builds and returns a new map.
    __uniConfig.getTabBarConfig = fun(): Map<String, Any>? {
        return _uM(
            "backgroundColor" to "#1A1A1A",
            "color" to "#4D4D4D",
            "selectedColor" to "#FFFFFF",
            "list" to _uA(
                _uM(
                    "pagePath" to "pages/home/index",
                    "iconPath" to "/static/candy_gray.png",
                    "selectedIconPath" to "/static/candy.png",
                    "text" to "半糖",
                ),
                _uM(
                    "pagePath" to "pages/idea/index",
                    "iconPath" to "/static/idea_gray.png",
                    "selectedIconPath" to "/static/idea_white.png",
                    "text" to "邀约",
                ),
                _uM(
                    "pagePath" to "pages/life/index",
                    "iconPath" to "/static/life_gray.png",
                    "selectedIconPath" to "/static/life_white.png",
                    "text" to "生活",
                ),
                _uM(
                    "pagePath" to "pages/message/index",
                    "iconPath" to "/static/message_gray.png",
                    "selectedIconPath" to "/static/message_white.png",
                    "text" to "消息",
                ),
                _uM(
                    "pagePath" to "pages/user/index",
                    "iconPath" to "/static/me_gray.png",
                    "selectedIconPath" to "/static/me_white.png",
                    "text" to "我的",
                ),
            ),
        );
    };
    // The function is called once here, so tabBar holds a snapshot; replacing getTabBarConfig
    // later does not update tabBar unless it is called again.
    __uniConfig.tabBar = __uniConfig.getTabBarConfig();
    __uniConfig.conditionUrl = "";
    __uniConfig.uniIdRouter = _uM();
    // Set last, so ready only turns true once every other config field above has been assigned.
    __uniConfig.ready = true;
}
/**
 * lateinit, so reading it before the first assignment throws UninitializedPropertyAccessException.
 */
lateinit var `___$i18n`: UvueI18n;
lateinit var `___$locale`: Ref<String>;
/**
 * These extension properties are backed by a single top-level field, so setting them through any
 * component changes the value seen by all.
 */
var VueComponent.`$i18n`: UvueI18n
    get() = `___$i18n`
    set(value) {
        `___$i18n` = value
    };
var VueComponent.`$locale`: Ref<String>
    get() = `___$locale`
    set(value) {
        `___$locale` = value
    };
// A string passed as values is taken as the locale.
fun VueComponent.`$t`(key: String, values: Any? = null, locale: String? = null): String {
    var _val = values;
    var _locale = locale;
    // A string in values takes the place of the locale argument, even when locale is also given,
    // and no values are passed on.
    if (UTSAndroid.`typeof`(values) == "string") {
        _val = null;
        _locale = values as String;
    }
    // The !! throws if lime_i18n is still null, so translation needs it set first.
    return lime_i18n!!.global.t(key, _val, _locale);
}
fun VueComponent.`$tc`(key: String, choice: Number? = null, values: Any? = null, locale: String? = null): String {
    var _val = values;
    var _locale = locale;
    if (UTSAndroid.`typeof`(values) == "string") {
        _val = null;
        _locale = values as String;
    }
    return lime_i18n!!.global.tc(key, choice, _val, _locale);
}
fun VueComponent.`$d`(date: Any, key: String? = null, locale: String? = null, options: UTSJSONObject? = null): String {
    return lime_i18n!!.global.d(date, key, locale, options);
}
// The locale argument may be a locale string or an options object.
fun VueComponent.`$n`(number: Number, key: String? = null, locale: Any? = null, options: UTSJSONObject? = null): String {
    val _locale = if (UTSAndroid.`typeof`(locale) == "string") locale as String else null
    // An object locale is used as the options and replaces the options argument; a string or null
    // locale leaves options as given.
    val _options = if (UTSAndroid.`typeof`(locale) == "object" && locale != null) locale as UTSJSONObject else options
    return lime_i18n!!.global.n(number, key, _locale, _options);
}
fun getApp(): GenUniApp {
    // The cast throws ClassCastException if the running app is not a GenUniApp.
    return getUniApp() as GenUniApp;
}
