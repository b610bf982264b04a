/*
 * Builds one i18n instance with locale zh, fallback en, a shout modifier and a zh plural rule, and
 * checks interpolation, escapes, linked messages, plural choice and fallback through its global
 * composer. JUnit's default lifecycle makes a new test instance for each method, so the locale
 * switch in fallbackAndLocaleSwitch reaches no other test.
 */
package i18n

import io.dcloud.uts._uA
import io.dcloud.uts._uO
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import uni.UNIF079355.createI18n

class I18nTest {
    /**
     * Used through @.shout in the linked message: "brand" becomes "half sugar!".
     */
    private val shout = { s: String -> "$s!" }
    // zh: always the last choice, whatever the number
    private val zhRule = { _: Number, choicesLength: Number -> choicesLength.toInt() - 1 }
    private val i18n = createI18n(_uO(
        "locale" to "zh",
        "fallbackLocale" to "en",
        "modifiers" to _uO("shout" to shout),
        "pluralizationRules" to _uO("zh" to zhRule),
        "messages" to _uO(
            "zh" to _uO(
                "hello" to "你好 {name}",
                "apples" to "没有苹果 | {n} 个苹果",
                "index" to _uO("index" to _uA("首页", "发现"))
            ),
            "en" to _uO(
                "hello" to "Hello {name}",
                "pair" to "{0} and {1}",
                "escape" to "mail{'@'}x.com, 100% %{name}",
                "brand" to "half sugar",
                "linked" to "@:brand / @.upper:brand / @.capitalize:(brand) / @.shout:brand / @:nope.key",
                "apples" to "no apples | one apple | {count} apples",
                "cars" to "car | cars",
                "life" to _uO("LIFELABELS" to _uO("life" to "Life"))
            )
        )
    ))
    private val g = i18n.global

    @Test
    fun placeholdersAndEscapes() {
        assertEquals("你好 Ann", g.t("hello", _uO("name" to "Ann")))
        // Array values fill {0} and {1} by position.
        assertEquals("a and b", g.t("pair", _uA("a", "b"), "en"))
        // a quoted placeholder is a literal; "%" before "{" is dropped, elsewhere kept
        assertEquals("mail@x.com, 100% Ann", g.t("escape", _uO("name" to "Ann"), "en"))
        // without values the message is left as written
        assertEquals("你好 {name}", g.t("hello"))
    }

    @Test
    fun linkedMessagesAndModifiers() {
        // Each link is followed in turn: plain, upper case, first letter upper case, shout;
        // @:nope.key has no message, so its key text stays.
        assertEquals("half sugar / HALF SUGAR / Half sugar / half sugar! / nope.key", g.t("linked", null, "en"))
    }

    @Test
    fun pluralChoice() {
        // The default rule with three choices picks the first for 0, the second for 1 and the
        // third otherwise, filling {count}: 7 gives "7 apples".
        assertEquals("no apples", g.tc("apples", 0, null, "en"))
        assertEquals("one apple", g.tc("apples", 1, null, "en"))
        assertEquals("7 apples", g.tc("apples", 7, null, "en"))
        assertEquals("car", g.tc("cars", 1, null, "en"))
        // With two choices, 1 picks the first and 2 the second.
        assertEquals("cars", g.tc("cars", 2, null, "en"))
        // zhRule picks the last of the two choices even for 1, and {n} is filled with the count.
        assertEquals("1 个苹果", g.tc("apples", 1))
    }

    @Test
    fun fallbackAndLocaleSwitch() {
        // The index in brackets selects the first element of the zh array.
        assertEquals("首页", g.t("index.index[0]"))
        // life.LIFELABELS.life exists only in en and is found through the fallback.
        assertEquals("Life", g.t("life.LIFELABELS.life"))
        // Missing in both locales, so the key itself comes back.
        assertEquals("missing.key", g.t("missing.key"))
        g.locale.value = "en"
        assertEquals("Hello Ann", g.t("hello", _uO("name" to "Ann")))
        // After the switch, en is both the locale and the fallback; index.index exists only in zh,
        // so the key is returned.
        assertEquals("index.index[1]", g.t("index.index[1]"))
    }
}
