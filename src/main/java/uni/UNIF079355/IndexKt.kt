/*
 * Holds the app's top-level state and helpers: registration of the root app component, a small
 * message-format engine behind the i18n setup, locale and tab-bar helpers, and a function for each
 * server endpoint the pages call. A format string goes through parse, which cuts it into text,
 * list, named and unknown tokens. Those tokens then go through compile, which fills them from an
 * array or an object of values. The endpoint functions share the single http object: each sets its
 * method, url and usually data, then calls http.send(), so those fields must be set before send
 * and each call overwrites the previous settings. Display helpers turn server values into head
 * images, relative times, masked strings and picker lists.
 */
package uni.UNIF079355

import io.dcloud.uniapp.extapi.setTabBarItem
import io.dcloud.uniapp.framework.extapi.SetTabBarFail
import io.dcloud.uniapp.framework.extapi.SetTabBarItemOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uO
import io.dcloud.uts.charAt
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.slice
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import java.util.Locale
import uts.sdk.modules.DCloudUniCreateRequestPermissionListener.RequestPermissionListener
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import java.time.Duration
import java.time.LocalDateTime
import uts.sdk.modules.DCloudUniVerify.UniverifyManager

var jumping: Boolean = false
var lime_i18n: UvueI18n? = null
var refreshPromise: UTSPromise<String>? = null
val runBlock1: Unit = Unit
var firstBackTime: Number = 0
var permissionListener: RequestPermissionListener? = null
/**
 * Registers the root app component. The first function supplies its options: type "app", no props,
 * emits or child components, and styles from GenApp.styles. The second function builds a GenApp
 * for each framework instance it receives.
 */
val GenAppClass: CreateVueAppComponent = CreateVueAppComponent(GenApp::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "app", name = "", inheritAttrs = true, inject = Map(), props = Map(), propsNeedCastKeys = utsArrayOf(), emits = Map(), components = Map(), styles = GenApp.styles)
}
, fun(instance): GenApp {
    return GenApp(instance)
}
)
/**
 * Numeric codes for format errors, numbered 1 to 11. errorMessages below is keyed by these same
 * values, so a new code needs an entry there as well.
 */
val I18nErrorCodes: I18nErrorCodesTypes = I18nErrorCodesTypes(
    EXPECTED_TOKEN = 1,
    INVALID_TOKEN_IN_PLACEHOLDER = 2,
    UNTERMINATED_SINGLE_QUOTE_IN_PLACEHOLDER = 3,
    UNKNOWN_ESCAPE_SEQUENCE = 4,
    INVALID_UNICODE_ESCAPE_SEQUENCE = 5,
    UNBALANCED_CLOSING_BRACE = 6,
    UNTERMINATED_CLOSING_BRACE = 7,
    EMPTY_PLACEHOLDER = 8,
    NOT_ALLOW_NEST_PLACEHOLDER = 9,
    INVALID_LINKED_FORMAT = 10,
    MISSING_LINKED_MESSAGE = 11
)
/**
 * Each template marks the argument's place with %{0}. Run through parse, "Expected token: '%{0}'"
 * gives text "Expected token: '", list token "0" and text "'", so compile with a one-item array
 * fills in the argument.
 */
val errorMessages: Map<Number, String> = Map<Number, String>(
    utsArrayOf(
        utsArrayOf(
            I18nErrorCodes.EXPECTED_TOKEN, "Expected token: '%{0}'"
        ), utsArrayOf(
            I18nErrorCodes.INVALID_TOKEN_IN_PLACEHOLDER, "Invalid token in placeholder: '%{0}'"
        ), utsArrayOf(
            I18nErrorCodes.UNTERMINATED_SINGLE_QUOTE_IN_PLACEHOLDER, "Unterminated single quote in placeholder"
        ), utsArrayOf(
            I18nErrorCodes.UNKNOWN_ESCAPE_SEQUENCE, "Unknown escape sequence: \\%{0}"
        ), utsArrayOf(
            I18nErrorCodes.INVALID_UNICODE_ESCAPE_SEQUENCE, "Invalid unicode escape sequence: %{0}"
        ), utsArrayOf(
            I18nErrorCodes.UNBALANCED_CLOSING_BRACE, "Unbalanced closing brace"
        ), utsArrayOf(
            I18nErrorCodes.UNTERMINATED_CLOSING_BRACE, "Unterminated closing brace"
        ), utsArrayOf(
            I18nErrorCodes.EMPTY_PLACEHOLDER, "Empty placeholder"
        ), utsArrayOf(
            I18nErrorCodes.NOT_ALLOW_NEST_PLACEHOLDER, "Not allowed nest placeholder"
        ), utsArrayOf(
            I18nErrorCodes.INVALID_LINKED_FORMAT, "Invalid linked format"
        ), utsArrayOf(
            I18nErrorCodes.MISSING_LINKED_MESSAGE, "Missing linked message \"%{0}\""
        )
    ))
/**
 * Warning codes 1 to 6, matched one to one by the entries of warnMessages.
 */
val I18nWarnCodes: warnMessagesTypes = warnMessagesTypes(
    FALLBACK_TO_TRANSLATE = 1,
    CANNOT_FORMAT_NUMBER = 2,
    FALLBACK_TO_NUMBER_FORMAT = 3,
    CANNOT_FORMAT_DATE = 4,
    FALLBACK_TO_DATE_FORMAT = 5,
    EXPERIMENTAL_CUSTOM_MESSAGE_COMPILER = 6
)
/**
 * Templates take up to two arguments, %{0} and %{1}, which compile fills from a list in that
 * order.
 */
val warnMessages: Map<Number, String> = Map<Number, String>(
    utsArrayOf(
        utsArrayOf(
            I18nWarnCodes.FALLBACK_TO_TRANSLATE, "Fall back to translate the keypath %{0} with %{1} language."
        ), utsArrayOf(
            I18nWarnCodes.CANNOT_FORMAT_NUMBER, "Cannot format a number value due to not supported Intl.NumberFormat."
        ), utsArrayOf(
            I18nWarnCodes.FALLBACK_TO_NUMBER_FORMAT, "Fall back to number format %{0} with %{1} language."
        ), utsArrayOf(
            I18nWarnCodes.CANNOT_FORMAT_DATE, "Cannot format a date value due to not supported Intl.DateTimeFormat."
        ), utsArrayOf(
            I18nWarnCodes.FALLBACK_TO_DATE_FORMAT, "Fall back to datetime format %{0} with %{1} language."
        ), utsArrayOf(
            I18nWarnCodes.EXPERIMENTAL_CUSTOM_MESSAGE_COMPILER, "Custom message compiler is an experimental feature. \nIts interface can be changed in a future Major, Minor, or Patch release."
        )
    ))
/**
 * Matches a placeholder body made only of digits, with at most one space on each side, such as "0"
 * or " 1 ". parse tests this first, so "{2" becomes a list token even though its closing brace is
 * missing.
 */
val RE_TOKEN_LIST_VALUE = UTSRegExp("^\\s?(?:\\d+)\\s?$", "")
/**
 * Matches one word of letters, digits or underscores, with at most one space around it. Since \w
 * also takes digits, it is parse's order of tests that sends "{0}" to list rather than named.
 */
val RE_TOKEN_NAMED_VALUE = UTSRegExp("^\\s?(?:\\w+)\\s?$", "")
/**
 * Finds linked-message references anywhere in a string. A reference starts with "@:" or a modifier
 * form like "@.upper:", then has a key of word characters, dashes, underscores, bars, dots and
 * slashes, or such a key in parentheses that may also hold colons, as in "@:(a:b)".
 */
val linkKeyMatcher: UTSRegExp = UTSRegExp("(?:@(?:\\.[a-z]+)?:(?:[\\w\\-_|./]+|\\([\\w\\-_:|./]+\\)))", "g")
/**
 * Matches only the leading "@:" or "@.name:" of a reference and captures the modifier name:
 * "@.lower:key" yields group "lower", and "@:key" yields no group.
 */
val linkKeyPrefixMatcher: UTSRegExp = UTSRegExp("^@(?:\\.([a-z]+))?:", "")
/**
 * Matches every round bracket, which is what the "@:(key)" form adds around a key.
 */
val bracketsMatcher: UTSRegExp = UTSRegExp("[()]", "g")
/**
 * Built-in modifiers by name, each mapping a string to a string. The upper and lower cases use
 * Locale.ROOT, so the result does not vary with the device language.
 */
val defaultModifiers: Map<String, (str: String) -> String> = Map<String, (str: String) -> String>(
    utsArrayOf(
        utsArrayOf(
            "upper",
            { str: String -> str.uppercase(Locale.ROOT) },
        ), utsArrayOf(
            "lower",
            { str: String -> str.lowercase(Locale.ROOT) },
        ), utsArrayOf(
            "capitalize",
            fun(str: String): String {
                // Upper-cases only the first character and keeps the rest as is: "hello world"
                // gives "Hello world".
                return "" + str.substring(0, 1).uppercase(Locale.ROOT) + str.substring(1)
            },
        )
    ))
val DEFAULT_LOCALE: String = "en"
/**
 * Shared formatter that getFormatter returns whenever the options carry no BaseFormatter of their
 * own.
 */
val defaultFormatter: BaseFormatter = BaseFormatter()
val availabilities: AvailabilitiesImpl = AvailabilitiesImpl()
var composerID: Number = 0
val zhMessages: UTSJSONObject = _uO()
val enMessages: UTSJSONObject = _uO()
/**
 * createI18n also stores this same instance in lime_i18n, so both globals refer to one object
 * after initialisation.
 */
val i18n: UvueI18n = createI18n(_uO("messages" to _uO("zh" to zhMessages, "en" to enMessages)))
val api: String = "http://127.0.0.1:8090"
/**
 * Derived by replacing "http" with "ws" in api. Kotlin's replace changes every occurrence, so an
 * http base becomes ws and an https one becomes wss.
 */
val ws: String = api.replace("http", "ws")
/**
 * One Http instance serves every request function. Each function writes method and url (and
 * usually data) into it right before send(), so whatever the previous call set is replaced.
 */
val http: Http = Http()
/**
 * Collects the keys of map in the order its forEach visits them. An empty map gives an empty
 * array.
 */
fun getAllKeys(map: Map<String, UTSJSONObject>): UTSArray<String> {
    var keys = UTSArray<String>()
    map.forEach { _: UTSJSONObject, k: String ->
        keys.push(k)
    }
    return keys
}
/**
 * True for any non-null value whose UTS typeof is "object". compile asks UTSArray.isArray before
 * this, so arrays are sorted into list mode first.
 */
fun isObject(obj: Any?): Boolean {
    return obj != null && UTSAndroid.`typeof`(obj) == "object"
}
/**
 * Scans the format one character at a time, gathering plain text until a "{" and then reading the
 * placeholder body. For example, "Hi {name}, {0}!" gives text "Hi ", named "name", text ", ", list
 * "0" and text "!". Text is flushed before each placeholder and once at the end, so no empty text
 * tokens appear.
 */
fun parse(format: String): UTSArray<Token> {
    var position: Number = 0
    var text = ""
    var tokens = UTSArray<Token>()
    while (position < format.length) {
        val char = format.charAt(position++)
        if (char == "{") {
            if (text.length > 0) {
                tokens.push(Token(type = "text", value = text))
            }

            text = ""
            var ch = format.charAt(position++)
            var substring = ""
            // read the placeholder up to its closing brace or the end of the format
            while (ch != "}" && ch != "") {
                substring += ch
                ch = format.charAt(position++)
            }
            // A body that ran to the end of the format without "}" can still be a list token but
            // never a named one: "{abc" gives unknown, and "{3" gives list.
            val closed = ch == "}"
            val type = if (RE_TOKEN_LIST_VALUE.test(substring)) {
                "list"
            } else if (closed && RE_TOKEN_NAMED_VALUE.test(substring)) {
                "named"
            } else {
                "unknown"
            }
            tokens.push(Token(type = type, value = substring))
        } else if (char == "%") {
            // when escaped '%', ignore it
            if (format.charAt(position) != "{") {
                // A kept '%' is literal text. A '%' right before '{' is dropped, and the next pass
                // turns the brace into a placeholder, so "%{0}" parses exactly like "{0}".
                text += char
            }

        } else {
            text += char
        }
    }
    if (text.length > 0) {
        tokens.push(Token(type = "text", value = text))
    }

    return tokens
}
/**
 * Typed entry points for an object or an array of values. Both widen to Any and share the
 * implementation below.
 */
@Suppress("USELESS_CAST")
fun compile(tokens: UTSArray<Token>, values: UTSJSONObject): UTSArray<Any?> {
    return compile(tokens, values as Any)
}
@Suppress("USELESS_CAST")
fun compile(tokens: UTSArray<Token>, values: UTSArray<Any?>): UTSArray<Any?> {
    return compile(tokens, values as Any)
}
/**
 * Fills the tokens from values. An array selects list mode, any other object selects named mode,
 * and anything else returns an empty array. Tokens that do not fit the mode are dropped, so a
 * named token given a list produces nothing. Example: the tokens of "Hi {name}" with {name: "Ann"}
 * give ["Hi ", "Ann"].
 */
fun compile(tokens: UTSArray<Token>, values: Any): UTSArray<Any?> {
    var compiled = UTSArray<Any?>()
    var index: Number = 0
    val mode = if (UTSArray.isArray(values)) {
        "list"
    } else if (isObject(values)) {
        "named"
    } else {
        "unknown"
    }
    if (mode == "unknown") {
        return compiled
    }
    while (index < tokens.length) {
        val token = tokens[index]
        when (token.type) {
            "text" -> {
                compiled.push(token.value)
            }
            "named" -> {
                if (mode == "named") {
                    // A missing or null named value becomes an empty string rather than "null".
                    compiled.push("" + ((values as UTSJSONObject)[token.value] ?: "").toString(10))
                }
            }
            "list" -> {
                // The digits become an index into the list: token "1" with values ["a", "b"]
                // pushes "b". The value is pushed with its own type; unlike named values, it is
                // not turned into a string.
                val listIndex = parseInt(token.value, 10)
                if (mode == "list") {
                    compiled.push((values as UTSArray<Any?>)[listIndex])
                }
            }
            "unknown" -> {
                // Only a body wrapped in single quotes survives, minus its quotes: "{'@'}" yields
                // "@". Every other unknown token is dropped.
                if (token.value.startsWith("'") && token.value.endsWith("'")) {
                    compiled.push(token.value.slice(1, -1))
                }
            }
        }
        index++
    }
    return compiled
}
/**
 * Sets each tab bar item's text from tabbar, using the array position as the tab index. Nothing
 * happens for null or while no page is open. A failing item only logs a warning, and the remaining
 * items are still set.
 */
fun setTabBarItems(tabbar: UTSArray<String>?) {
    if (tabbar == null) {
        return
    }
    val currentPages = getCurrentPages()
    // The top of the page stack, or null when the stack is empty.
    var currentPage = if (currentPages.length > 0) currentPages[currentPages.length - 1] else null
    if (currentPage != null) {
        tabbar.forEach { t: String, i: Number ->
            setTabBarItem(SetTabBarItemOptions(index = i, text = t, fail = fun(e: SetTabBarFail){
                console.warn(e.errMsg);
            }
            ));
        }
    }
}
/**
 * Copies the object under key into a map from locale name to message object, skipping entries
 * whose value is not an object. For example, {zh: {...}, en: {...}, x: 1} gives zh and en.
 */
fun getLocaleMap(locale: String, key: String, options: UTSJSONObject, root: Any? = null): Map<String, UTSJSONObject> {
    var rootLocal = UTSJSONObject.assign(_uO(), options.getJSON(key) ?: _uO()) // 语言配置
    var maps = Map<String, UTSJSONObject>()
    rootLocal.toMap().forEach { v: Any?, k: String ->
        if (v is UTSJSONObject) {
            maps.set(k, v);
        }
    }
    // When nothing was found and a root is given, the locale still gets an empty table, so the
    // result then holds exactly that one empty entry.
    if (maps.size == 0 && root != null && !maps.has(locale)) {
        maps.set(locale, _uO())
    }
    return maps
}
/**
 * Keeps the array-valued entries under key as a map from locale to tab texts; entries that are not
 * arrays are ignored.
 */
fun getLocaleTabbarMap(locale: String, key: String, options: UTSJSONObject): Map<String, UTSArray<String>> {
    var local = options.getJSON(key) ?: _uO() // 语言配置
    var maps = Map<String, UTSArray<String>>()
    local.toMap().forEach { v: Any?, k: String ->
        if (UTSArray.isArray(v)) {
            maps.set(k, v as UTSArray<String>)
            // Matching the current locale also has a side effect: its texts go to setTabBarItems
            // 500 ms later, which does nothing if no page is open by then.
            if (k == locale) {
                // apply the current locale's tab bar texts
                setTimeout(fun(){
                    setTabBarItems(v as UTSArray<String>)
                }
                , 500)
            }
        }
    }
    return maps
}

/**
 * Collects custom modifiers from options.modifiers, keeping only values whose typeof is
 * "function". A cast that throws is logged with a warning, and that entry is skipped.
 */
fun getModifiers(options: UTSJSONObject): Map<String, (str: String) -> String> {
    val modifiersJSON = options.getJSON("modifiers") ?: _uO()
    var modifiers = modifiersJSON.toMap()
    var maps = Map<String, (str: String) -> String>()
    modifiers.forEach { v: Any?, k: String ->
        if (UTSAndroid.`typeof`(v) == "function") {
            try {
                maps.set(k, v as (str: String) -> String)
            } catch (error: Throwable) {
                console.warn(35, "自定义修饰器函数必须是类型：(str: string) => string")
            }
        }
    }
    return maps
}

/**
 * Filters options.pluralizationRules the same way getModifiers does, except that a failing cast is
 * skipped without a warning.
 */
fun getPluralizationRules(options: UTSJSONObject): Map<String, (choice: Number, choicesLength: Number) -> Number> {
    val rulesJSON = options.getJSON("pluralizationRules") ?: _uO()
    var rules = rulesJSON.toMap()
    var maps = Map<String, (choice: Number, choicesLength: Number) -> Number>()
    rules.forEach { v: Any?, k: String ->
        if (UTSAndroid.`typeof`(v) == "function") {
            try {
                maps.set(k, v as (choice: Number, choicesLength: Number) -> Number)
            }
         catch (error: Throwable) {
            }
        }
    }
    return maps
}
/**
 * Uses options.formatter only when it is a BaseFormatter instance. Any other value, or none, falls
 * back to the shared defaultFormatter.
 */
fun getFormatter(options: UTSJSONObject): BaseFormatter {
    var formatter = options.get("formatter")
    if (formatter != null && formatter is BaseFormatter) {
        return formatter
    } else {
        return defaultFormatter
    }
}
/**
 * Builds a ComposerClass from options. root is passed through as is and is null by default.
 */
fun createComposer(options: UTSJSONObject = _uO(), root: ComposerClass? = null): ComposerClass {
    return ComposerClass(options, root);
}
/**
 * Each call replaces the global lime_i18n with the new instance and returns that instance.
 */
fun createI18n(options: UTSJSONObject = _uO()): UvueI18n {
    lime_i18n = UvueI18n(options);
    return lime_i18n!!;
}
fun www(): String {
    return "https://app-site.example"
}
fun interestedList(page: Number, limit: Number): UTSPromise<Any> {
    // All request helpers configure the one shared http object through its properties before
    // calling send.
    http.method = "GET"
    http.url = "/api/v100/message_interested_list"
    http.data = _uO("page" to page, "limit" to limit)
    return http.send();
}
fun noticeCount(): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/notice_count"
    return http.send();
}
fun notice(page: Number, limit: Number): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/notice"
    http.data = _uO("page" to page, "limit" to limit)
    return http.send();
}
fun newUser(page: Number, limit: Number): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/new_user"
    http.data = _uO("page" to page, "limit" to limit)
    return http.send();
}
fun newLoginUser(page: Number, limit: Number): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/new_login_user"
    http.data = _uO("page" to page, "limit" to limit)
    return http.send();
}
fun unreadCount(): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/unread_count"
    return http.send();
}
fun getChat(page: Number, limit: Number): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/get_chat"
    http.data = _uO("page" to page, "limit" to limit)
    return http.send();
}
fun setRead(id: String): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/set_read"
    http.data = _uO("id" to id)
    return http.send();
}
/**
 * Sends a message to the customer service; id is the agent's id, or "" while none has answered.
 */
fun service(id: String, content: String, type: String): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/service"
    http.data = _uO("id" to id, "content" to content, "type" to type)
    return http.send();
}
fun serviceHistory(page: Number, limit: Number): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/service_history"
    http.data = _uO("page" to page, "limit" to limit)
    return http.send();
}
fun setServiceRead(): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/set_service_read"
    return http.send();
}
// API calls for the user, order, album, life and question features, together with their state
// flags and page component references.

var userOrderIntervalId: Number? = null
var lifeIndexRefreshStatus: Boolean = false;
var lifeLabelListRefreshStatus: Boolean = false;
var lifeInfoRefreshStatus: Boolean = false
/**
 * Each read goes through a getter that returns GenPagesIndexSelectSexClass, not a stored copy. The
 * other gen...Class values below work the same way.
 */
val genPagesIndexSelectSexClass: CreateVueComponent get() = GenPagesIndexSelectSexClass
/**
 * Must be assigned before its first read, or Kotlin throws UninitializedPropertyAccessException.
 */
lateinit var placeholderText: String;
// the domi-picker's pay sheet icons: index 0 pays by WeChat, 1 by Alipay
val wechatIcon: String = "/static/wechat.png"
val alipayIcon: String = "/static/alipay.png"
// the one-click sign-in manager of the index/index page, and the resend countdowns of the code
// page and the change-phone page (0 = not counting)
var verifyManager: UniverifyManager? = null
var codeIntervalId: Number = 0
var changePhoneIntervalId: Number = 0
/**
 * The chat store: the socket to `ws`, the chat list, the open conversation and the unread count.
 */
val chatStore: WebSocketClient = WebSocketClient()
/**
 * Also lateinit: reading it before assignment throws.
 */
lateinit var genUniModulesDomiPickerComponentsDomiPickerDomiPickerClass: CreateVueComponent
val genPagesIndexUserOrderClass: CreateVueComponent get() = GenPagesIndexUserOrderClass
val genPagesIndexImproveClass: CreateVueComponent get() = GenPagesIndexImproveClass
val genPagesLifeIndexClass: CreateVueComponent get() = GenPagesLifeIndexClass
val genPagesLifeLabelListClass: CreateVueComponent get() = GenPagesLifeLabelListClass
val genPagesLifePublishClass: CreateVueComponent get() = GenPagesLifePublishClass
val genPagesLifeInfoClass: CreateVueComponent get() = GenPagesLifeInfoClass
// 发送验证码
fun sendCode(phone: String): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/send_code"
    http.data = _uO(
        "phone" to phone
    )
    return http.send()
}

// 是否设置了密码: resolves 1 when the phone's account has a password, else 0
fun checkPassword(phone: String): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/check_password"
    http.data = _uO(
        "phone" to phone
    )
    return http.send()
}

fun checkCode(phone: String, code: String): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/check_code"
    http.data = _uO(
        "phone" to phone,
        "code" to code
    )
    return http.send()
}

/**
 * The three sign-ins resolve with the login user (authorization, sex, login_type, is_user_order,
 * ...), which the pages store.
 */
fun loginCode(phone: String, code: String): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/login_code"
    http.data = _uO(
        "phone" to phone,
        "code" to code
    )
    return http.send()
}

fun loginPwd(phone: String, password: String): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/login_pwd"
    http.data = _uO(
        "phone" to phone,
        "password" to password
    )
    return http.send()
}

// 一键登录
fun loginPhone(accessToken: String, openId: String): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/login_phone"
    http.data = _uO(
        "access_token" to accessToken,
        "open_id" to openId
    )
    return http.send()
}

fun loginImages(): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/login_images"
    return http.send()
}

// 随机昵称
fun randNick(): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/rand_nick"
    return http.send()
}

/**
 * Sends the caller's object itself as the request data, so every field it holds is posted.
 */
fun edit(data: UTSJSONObject): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/user_edit"
    http.data = data
    return http.send()
}

// 用户信息
fun userInfo(): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/user_info"
    return http.send()
}

// 他人信息
fun otherUserInfo(uid: String): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/other_user_info"
    http.data = _uO(
        "id" to uid
    )

    return http.send();
}
// 相册列表
fun getAlbum(uid: String? = null, page: Number = 1, limit: Number = 20): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/get_album"
    http.data = _uO(
        "page" to page,
        "limit" to limit
    )
    // user_id is added only when uid is given; without it, the request carries just page and
    // limit.
    if (uid != null) {
        http.data!!.set("user_id", uid)
    }
    return http.send();
}

// 相册上传
fun putAlbum(image: String, city: String = ""): UTSPromise<Any> {
    // city defaults to an empty string and is sent either way.
    http.method = "POST"
    http.url = "/api/v100/put_album"
    http.data = _uO(
        "image" to image,
        "city" to city
    )

    return http.send()
}

// 相册删除
fun delAlbum(id: String): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/del_album"
    http.data = _uO(
        "id" to id
    )
    
    return http.send()
}
// 兴趣/标签列表
fun getInterests(page: Number = 1, limit: Number = 20): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/get_interests"
    http.data = _uO(
        "page" to page,
        "limit" to limit
    )
    return http.send()
}
// 用户兴趣/标签
fun getUserInterests(): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/get_user_interests"
    
    return http.send()
}
// 用户设置标签
fun setInterests(interests: String): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/set_interests"
    http.data = _uO(
        "interests" to interests,
    )
    
    return http.send()
}

// 更换手机号
fun changePhone(phone: String, code: String): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/change_phone"
    http.data = _uO(
        "phone" to phone,
        "code" to code
    )
    return http.send()
}

/**
 * 更换密码
 * @param originalPassword 原密码
 * @param password 新密码
 * */
fun changePassword(originalPassword: String, password: String): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/change_password"
    http.data = _uO(
        "original_password" to originalPassword,
        "password" to password,
    )
    
    return http.send()
}

// 实名认证状态
fun authStatus(): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/auth_status"
    
    return http.send()
}

/**
 * 实名认证
 * */
fun auth(image: String, type: Number): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/auth"
    http.data = _uO(
        "image" to image,
        "type" to type,
    )

    return http.send()
}

// 拉黑
fun addBlack(uid: String): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/add_black"
    http.data = _uO(
        "id" to uid
    )

    return http.send()
}
/**
 * 举报
 * */
fun report(uid: String, type: Number, content: String, images: String = "", reportType: Number = 1): UTSPromise<Any> {
    // image and report_type are always sent, defaulting to "" and 1.
    http.method = "POST"
    http.url = "/api/v100/report"
    http.data = _uO(
        "id" to uid,
        "type" to type,
        "content" to content,
        "image" to images,
        "report_type" to reportType
    )
    
    return http.send()
}

// 用户动态
fun userProgress(): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/user_progress"
    
    return http.send()
}

// 用户注销
fun logout(content: String = ""): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/logout"
    http.data = _uO(
        "content" to content
    )
    
    return http.send()
}

// 人脸识别
fun faceAuth(verifyToken: String = ""): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/face_auth"
    http.data = _uO(
        "verify_token" to verifyToken
    )
    
    return http.send()
}

fun getFaceVerifyToken(): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/get_face_verify_token"
    return http.send()
}

// 帮助与反馈
fun help(type: Number, content: String, images: String, phone: String): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/help"
    http.data = _uO(
        "type" to type,
        "content" to content,
        "images" to images,
        "phone" to phone
    )
    return http.send()
}

// 新版本: resolves "" when the app is up to date
fun newVersion(): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/new_version"
    return http.send()
}

// 城市列表: provinces, each with its cities under "item"
fun getCities(): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/get_cities"
    return http.send()
}

/**
 * Uploads a chosen file: asks the server for an upload policy (host and form fields), then posts
 * the file there. Resolves with {"path": the stored file's key}.
 */
fun postObject(name: String, path: String): UTSPromise<Any> {
    // Runs the two steps in order inside one promise, so the upload starts only after the policy
    // request has resolved.
    return wrapUTSPromise(suspend w@{
        http.method = "GET"
        http.url = "/api/v100/post_object"
        http.data = _uO(
            "name" to name
        )
        // The policy must hold a string host and an object form; otherwise these casts throw.
        val policy = await(http.send()) as UTSJSONObject
        // Passes the host, the local path and the form fields to http.uploadFile, whose result
        // becomes the result of postObject.
        return@w await(http.uploadFile(policy["host"] as String, path, policy["form"] as UTSJSONObject))
    })
}

fun isBlack(uid: String): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/is_black"
    http.data = _uO(
        "id" to uid
    )
    return http.send()
}
// 是否vip用户
fun isVip(): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/is_vip"
    return http.send()
}

/**
 * 购买会员
 * */
fun user(payType: Number): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/order_user"
    http.data = _uO(
        "pay_type" to payType
    )

    return http.send()
}
/**
 * 购买陪聊服务
 * */
fun chat(payType: Number, level: Number): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/order_chat"
    http.data = _uO(
        "pay_type" to payType,
        "level" to level
    )

    return http.send()
}
/**
 * Sends the same body as chat, but to the v200 path.
 */
fun chatV200(payType: Number, level: Number): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v200/order_chat"
    http.data = _uO(
        "pay_type" to payType,
        "level" to level
    )

    return http.send()
}
/**
 * 购买隐身服务
 * */
fun shadow(payType: Number): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/order_shadow"
    http.data = _uO(
        "pay_type" to payType
    )

    return http.send()
}



/**
 * 八卦内容
 * LIFELABELS
 */
fun lifeLabels(): UTSArray<UTSJSONObject> {
    // Built fresh on each call through i18n.global.t, so the names follow whatever locale is
    // active at that moment. Every icon is empty.
    return _uA(
        _uO(
            "icon" to "",
            "name" to i18n.global.t("life.LIFELABELS.life")
        ),
        _uO(
            "icon" to "",
            "name" to i18n.global.t("life.LIFELABELS.roast")
        ),
        _uO(
            "icon" to "",
            "name" to i18n.global.t("life.LIFELABELS.food")
        ),
        _uO(
            "icon" to "",
            "name" to i18n.global.t("life.LIFELABELS.fitness")
        ),
        _uO(
            "icon" to "",
            "name" to i18n.global.t("life.LIFELABELS.selfie")
        ),
        _uO(
            "icon" to "",
            "name" to i18n.global.t("life.LIFELABELS.travel")
        ),
        _uO(
            "icon" to "",
            "name" to i18n.global.t("life.LIFELABELS.car")
        ),
        _uO(
            "icon" to "",
            "name" to i18n.global.t("life.LIFELABELS.pet")
        )
    )
}

/**
 * The head image to show: the user's own, or the default one of their sex (2 female, else male).
 */
fun getHeadImg(url: String, sex: Number): String {
    if (url != "") {
        return url
    }
    // numberEquals compares by value, so 2 passed as any number type counts as female. 0, 1 or any
    // other value gives the male image.
    return if (numberEquals(sex, 2)) "/static/female.png" else "/static/male.png"
}

/**
 * How long ago a "yyyy-MM-dd HH:mm:ss" local time was: 刚刚 under a minute, then minutes, hours
 * and days (under 30), else the date itself.
 */
fun formatTimeAgo(time: String): String {
    // Turning the space into "T" gives the ISO form that LocalDateTime.parse reads; any other
    // layout throws. Both times are device-local, and the whole seconds between them choose the
    // branch below.
    val seconds = Duration.between(LocalDateTime.parse(time.replace(" ", "T")), LocalDateTime.now()).seconds
    // A time in the future gives negative seconds and also lands here.
    if (seconds < 60) {
        return "刚刚"
    }
    if (seconds < 3600) {
        // Integer division truncates: 150 seconds gives "2分钟前", and 3599 seconds gives "59分钟前".
        return (seconds / 60).toString() + "分钟前"
    }
    if (seconds < 86400) {
        return (seconds / 3600).toString() + "小时前"
    }
    // Under 30 days, 90000 seconds gives "1天前". From 2592000 seconds on, the date part is shown
    // instead.
    if (seconds < 86400 * 30) {
        return (seconds / 86400).toString() + "天前"
    }
    // Keeps the first ten characters, which is the yyyy-MM-dd part of the input.
    return time.substring(0, 10)
}

/**
 * Keeps the first start and the last end characters and puts mask between them:
 * maskStr("13812345678", "****", 3, 4) gives "138****5678". Too short a string comes back as is.
 */
fun maskStr(str: String, mask: String, start: Number, end: Number): String {
    // Fractional start or end values are truncated toward zero.
    val s = start.toInt()
    val e = end.toInt()
    // At s + e characters or fewer, nothing would be hidden, so "12345" with 3 and 4 comes back
    // unchanged.
    if (str.length <= s + e) {
        return str
    }
    return str.substring(0, s) + mask + str.substring(str.length - e)
}

/**
 * Picker data of the user profile; the profile stores each choice as its position + 1.
 */
fun qualification(): UTSArray<String> {
    return _uA("高中及以下", "大专", "本科", "硕士", "博士")
}
fun income(): UTSArray<String> {
    return _uA("5千以下", "5千-1万", "1万-2万", "2万-5万", "5万以上")
}
fun emotional(): UTSArray<String> {
    return _uA("单身", "离异", "丧偶")
}
/**
 * The occupations of the job picker: a trade, then a job within it.
 */
fun getOcc(): UTSArray<OccType> {
    // Two levels deep: each trade's item holds its jobs, and the jobs keep the default empty item.
    return _uA(
        OccType("互联网", _uA(OccType("程序员"), OccType("产品经理"), OccType("设计师"))),
        OccType("金融", _uA(OccType("银行"), OccType("证券"), OccType("保险"))),
        OccType("教育", _uA(OccType("教师"), OccType("培训师"))),
        OccType("医疗", _uA(OccType("医生"), OccType("护士"))),
        OccType("其他", _uA(OccType("学生"), OccType("自由职业")))
    )
}
/**
 * A tree node: name, plus child nodes in item. item is an empty array by default, which marks a
 * leaf.
 */
open class OccType(open var name: String, open var item: UTSArray<OccType> = UTSArray()) {
}

/**
 * label is added only when it is above 0, so the default of 0 sends the request without a label
 * filter.
 */
fun life(page: Number = 1, limit: Number = 20, label: Number = 0): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/life"
    http.data = _uO(
        "page" to page,
        "limit" to limit
    )
    if (label > 0) {
        http.data!!.set("label", label)
    }
    return http.send()
}

fun lifeInfo(id: String): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/life_info"
    http.data = _uO(
        "id" to id
    )
    return http.send()
}
// 点赞
fun like(id: String): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/life_like"
    http.data = _uO(
        "id" to id
    )

    return http.send()
}

fun lifeAdd(label: Number, content: String, images: String): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/life_add"
    http.data = _uO(
        "label" to label,
        "content" to content,
        "images" to images,
    )
    
    return http.send()
}

fun getComment(id: String, page: Number = 1, limit: Number = 20): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/life_get_comment"
    http.data = _uO(
        "id" to id,
        "page" to page,
        "limit" to limit
    )
    return http.send()
}

fun comment(id: String, content: String): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/life_comment"
    http.data = _uO(
        "id" to id,
        "content" to content,
    )
    
    return http.send()
}

// 获取我的八卦
fun getMyLife(page: Number = 1, limit: Number = 20): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/get_my_life"
    http.data = _uO(
        "page" to page,
        "limit" to limit
    )
    return http.send()
}

// 删除我的八卦
fun delMyLife(id: String): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/del_my_life"
    http.data = _uO(
        "id" to id
    )
    return http.send()
}

/**
 * -------------------问答------------------------
 * */
fun question(page: Number = 1, limit: Number = 20): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/question"
    http.data =_uO(
        "page" to page,
        "limit" to limit
    )
    return http.send()
}

fun questionInfo(id: String): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/question_info"
    http.data = _uO(
        "id" to id
    )
    return http.send()
}
