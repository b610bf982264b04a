package profile

import app.TestApp
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import pagesa.numberAbove
import pagesb.tab
import shop.open
import shop.tapText
import uts.sdk.modules.DCloudUniPayment.PaymentStandIn
import java.nio.file.Files

/** The me tab: my progress and links, a new head image under review, and my interests changed. */
class UserIndexTest {
    @Test
    fun headImageAndInterestsShowInMyProgress() {
        val (app, u) = startAs("13800000103") { it.sex = 2; it.nick = "erin"; it.birthday = "1997-05-05"; it.cityId = 101 }
        val ids = TestApp.onServer { TestApp.server.profiles.interests.keys.toList().also { u.interests.addAll(it.take(2)) } }
        var s = app.tab(4)
        // Progress out of 11 items, and the two seeded interests.
        assertTrue("3/11" in s && "2个" in s, s)
        listOf("edit", "interests", "invite", "life", "idea", "setting", "advanced").forEach { assertTrue("/pages/user/$it" in s, it) }

        // a new head image: uploaded, set on the server and shown as under review
        val head = Files.createTempFile("head", ".png").also { Files.write(it, byteArrayOf(1, 2)) }
        System.setProperty("uni.images", head.toString())
        s = app.tap(numberAbove(s, "female.png"))
        // The page shows the picked local file with the review notice.
        assertTrue("image $head" in s && "user.index[0]" in s, s)
        assertEquals(listOf<Byte>(1, 2), TestApp.onServer { TestApp.server.uploads.files[u.image]!!.toList() })

        // my interests: the two I have are shown chosen; one dropped, one added, saved
        s = app.tap(app.num("/pages/user/interests"))
        // Two interests chosen, of 16.
        assertTrue("user.interest.my（2/16）" in s, s)
        app.tap(app.find("旅行"))
        s = app.tap(app.find("摄影"))
        // Dropping 旅行 and adding 摄影 keeps the count at 2.
        assertTrue("user.interest.my（2/16）" in s, s)
        s = app.tap(app.find("common.save"))
        assertEquals("pages/user/index", app.route)
        // Saved in order: the kept one, ids[1], then the added one, ids[5].
        assertEquals(listOf(ids[1], ids[5]), TestApp.onServer { u.interests.toList() })
        assertTrue("4/11" in s && "2个" in s, s)

        // the chat privilege bought for good (no chat_time): the me tab shows it held
        app.open("/pages/user/chat_vip")
        app.tapText("chatVip[4]")
        app.tapText("chatVip[6]")
        // Lets the next payment succeed.
        PaymentStandIn.succeedNext = true
        s = app.tapText("pay.alipay")
        // Held for good: a validity line shows and the advanced link is gone.
        assertTrue("有效期：" in s && "/pages/user/advanced" !in s, s)
    }
}
