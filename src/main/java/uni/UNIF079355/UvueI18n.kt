package uni.UNIF079355

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.match
import io.dcloud.uts.replace
import io.dcloud.uts.toString

open class Token(
    open var type: String,
    open var value: String
)
open class I18nErrorCodesTypes(
    open var EXPECTED_TOKEN: Number,
    open var INVALID_TOKEN_IN_PLACEHOLDER: Number,
    open var UNTERMINATED_SINGLE_QUOTE_IN_PLACEHOLDER: Number,
    open var UNKNOWN_ESCAPE_SEQUENCE: Number,
    open var INVALID_UNICODE_ESCAPE_SEQUENCE: Number,
    open var UNBALANCED_CLOSING_BRACE: Number,
    open var UNTERMINATED_CLOSING_BRACE: Number,
    open var EMPTY_PLACEHOLDER: Number,
    open var NOT_ALLOW_NEST_PLACEHOLDER: Number,
    open var INVALID_LINKED_FORMAT: Number,
    open var MISSING_LINKED_MESSAGE: Number
)
open class warnMessagesTypes(
    open var FALLBACK_TO_TRANSLATE: Number,
    open var CANNOT_FORMAT_NUMBER: Number,
    open var FALLBACK_TO_NUMBER_FORMAT: Number,
    open var CANNOT_FORMAT_DATE: Number,
    open var FALLBACK_TO_DATE_FORMAT: Number,
    open var EXPERIMENTAL_CUSTOM_MESSAGE_COMPILER: Number
)
/**
 * Interpolates with parse/compile whatever a custom formatter leaves (returns null for), and the
 * "%{0}" arguments of the error and warning tables.
 */
val baseFormatter: BaseFormatter = BaseFormatter()
fun i18nMessage(table: Map<Number, String>, code: Number, vararg args: Any?): String {
    return baseFormatter.interpolate(table.get(code) ?: "", _uA(*args), "")?.join("") ?: ""
}
open class ComposerClass(options: UTSJSONObject = _uO(), root: ComposerClass? = null) {
    open var id: Number = composerID++
    open var locale: Ref<String> = root?.locale ?: ref(options.getString("locale") ?: DEFAULT_LOCALE)
    open var fallbackLocale: Ref<String> = root?.fallbackLocale ?: ref(options.getString("fallbackLocale") ?: DEFAULT_LOCALE)
    open var messages: Map<String, UTSJSONObject> = getLocaleMap(locale.value, "messages", options, root)
    open var tabBars: Map<String, UTSArray<String>> = getLocaleTabbarMap(locale.value, "tabBar", options)
    open var modifiers: Map<String, (str: String) -> String> = getModifiers(options)
    open var pluralizationRules: Map<String, (choice: Number, choicesLength: Number) -> Number> = getPluralizationRules(options)
    open var formatter: BaseFormatter = getFormatter(options)
    // getLocaleTabbarMap has applied the first locale's tab bar texts; a later locale gets its own
    // on the next translation.
    private var tabBarLocale: String = locale.value
    open fun t(key: String, values: Any? = null, locale: String? = null): String {
        val loc = this.resolveLocale(locale)
        val message = this.findMessage(key, loc) ?: return key
        return this.render(message, values, key, loc, UTSArray())
    }
    open fun tc(key: String, choice: Number? = null, values: Any? = null, locale: String? = null): String {
        val loc = this.resolveLocale(locale)
        val message = this.findMessage(key, loc) ?: return key
        val count = choice ?: 1
        val choices = message.split("|")
        val rule = this.pluralizationRules.get(loc) ?: ::defaultPluralRule
        val chosen = choices.getOrNull(rule(count, choices.size).toInt())?.trim() ?: message
        // {count} and {n} name the choice, unless the values name them already.
        val named = if (values == null || values is UTSJSONObject) UTSJSONObject.assign(_uO("count" to count, "n" to count), values as UTSJSONObject?) else values
        return this.render(chosen, named, key, loc, UTSArray())
    }
    // Intl is not available (availabilities): dates and numbers come out plain, with the warning.
    open fun d(date: Any, key: String? = null, locale: String? = null, options: UTSJSONObject? = null): String {
        if (!availabilities.dateTimeFormat) {
            console.warn(i18nMessage(warnMessages, I18nWarnCodes.CANNOT_FORMAT_DATE))
        }
        return date.toString(10)
    }
    open fun n(number: Number, key: String? = null, locale: String? = null, options: UTSJSONObject? = null): String {
        if (!availabilities.numberFormat) {
            console.warn(i18nMessage(warnMessages, I18nWarnCodes.CANNOT_FORMAT_NUMBER))
        }
        return number.toString(10)
    }
    private fun resolveLocale(locale: String?): String {
        val current = this.locale.value
        if (current != this.tabBarLocale) {
            this.tabBarLocale = current
            setTabBarItems(this.tabBars.get(current))
        }
        return locale ?: current
    }
    /** The message string at a key path ("a.b", "a.list[0]") in the locale, else in the fallback locale. */
    private fun findMessage(key: String, locale: String): String? {
        val locales = getAllKeys(this.messages)
        var message = if (locales.includes(locale)) lookup(this.messages.get(locale), key) else null
        val fallback = this.fallbackLocale.value
        if (message == null && fallback != locale && locales.includes(fallback)) {
            console.warn(i18nMessage(warnMessages, I18nWarnCodes.FALLBACK_TO_TRANSLATE, key, fallback))
            message = lookup(this.messages.get(fallback), key)
        }
        return message
    }
    private fun render(message: String, values: Any?, path: String, locale: String, visited: UTSArray<String>): String {
        val linked = this.link(message, values, locale, visited)
        val parts = this.formatter.interpolate(linked, values, path) ?: baseFormatter.interpolate(linked, values, path)
        return parts?.join("") ?: linked
    }
    /** Replaces each linked message "@:key" / "@.modifier:key" / "@:(key)" by its translation. */
    private fun link(message: String, values: Any?, locale: String, visited: UTSArray<String>): String {
        var ret = message
        val links = message.match(linkKeyMatcher) ?: return ret
        for (link in links) {
            if (link == null) {
                continue
            }
            val prefix = link.match(linkKeyPrefixMatcher) ?: continue
            val linkPrefix = prefix.getOrNull(0) ?: continue
            val modifier = prefix.getOrNull(1)
            val linkKey = link.replace(linkPrefix, "").replace(bracketsMatcher, "")
            // a message linking back to itself stops here
            if (visited.includes(linkKey)) {
                return ret
            }
            visited.push(linkKey)
            val target = this.findMessage(linkKey, locale)
            var translated = if (target != null) this.render(target, values, linkKey, locale, visited) else {
                console.warn(i18nMessage(errorMessages, I18nErrorCodes.MISSING_LINKED_MESSAGE, linkKey))
                linkKey
            }
            visited.pop()
            val modify = if (modifier != null) this.modifiers.get(modifier) ?: defaultModifiers.get(modifier) else null
            if (modify != null) {
                translated = modify(translated)
            }
            ret = ret.replaceFirst(link, translated)
        }
        return ret
    }
}
/**
 * Two choices ("car | cars"): 1 takes the first, any other count the second. Three or more
 * ("none | one | many"): 0, 1, and 2 for anything larger.
 */
fun defaultPluralRule(choice: Number, choicesLength: Number): Number {
    val c = kotlin.math.abs(choice.toDouble())
    if (choicesLength.toInt() == 2) {
        return if (c == 1.0) 0 else 1
    }
    return if (c == 0.0) 0 else if (c <= 1) 1 else 2
}
private fun lookup(table: UTSJSONObject?, path: String): String? {
    var cur: Any? = table
    for (part in path.split(".", "[", "]")) {
        if (part == "") {
            continue
        }
        cur = when (cur) {
            is UTSJSONObject -> cur[part]
            is List<*> -> cur.getOrNull(part.toIntOrNull() ?: -1)
            else -> null
        }
    }
    return cur as? String
}
open class UvueI18n(options: UTSJSONObject = _uO()) {
    open var global: ComposerClass = createComposer(options)
    open fun install(app: VueApp) {
        `___$i18n` = this
        `___$locale` = this.global.locale
    }
}
