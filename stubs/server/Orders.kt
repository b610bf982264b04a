// Stand-in for the back end's orders: membership (order_user), chat service (order_chat v100, the
// advanced membership v200), invisibility (order_shadow). Orders are created unpaid and nothing here
// marks them paid; each answers the parameters the pages pass on to requestPayment: an object for
// WeChat Pay (pay_type 1), an order string for Alipay (pay_type 2).
package server

import java.net.URLEncoder

class Order(val id: String, val uid: String, val item: String, val amount: String, val payType: Int, val time: String = now())

class Orders(private val s: BackendServer) {
    val list = ArrayList<Order>()

    init {
        s.post("order_user") { r -> order(r, "membership", "68.00") }
        s.post("order_chat") { r -> order(r, "chat service", price(r, "29.90", "199.00")) }
        s.post("v200/order_chat") { r -> order(r, "advanced membership", price(r, "29.90", "99.90")) }
        s.post("order_shadow") { r -> order(r, "invisibility", "30.00") }
        s.get("is_vip") { r -> r.user.isUserOrder }
    }

    /** The prices are a fixed catalog (the app has no way to set them). */
    private fun price(r: Req, level1: String, level2: String) = when (r.n("level")) {
        1 -> level1
        2 -> level2
        else -> fail("Unknown level")
    }

    private fun order(r: Req, item: String, amount: String): Any {
        val u = r.user
        val payType = r.n("pay_type")
        if (payType !in 1..2) fail("Unknown payment type")
        val o = Order(s.nextId(), u.id, item, amount, payType).also { list.add(it) }
        fun enc(v: String) = URLEncoder.encode(v, Charsets.UTF_8)
        // Both signs are plain SHA-256 digests, which WeChat Pay and Alipay would not accept: they
        // take only signatures made with the merchant's keys.
        if (payType == 1) {
            val p = sortedMapOf(
                "appid" to "semisweet", "partnerid" to "semisweet", "prepayid" to "wx" + o.id, "package" to "Sign=WXPay",
                "noncestr" to token().take(16), "timestamp" to (System.currentTimeMillis() / 1000).toString()
            )
            return p + ("sign" to sha256(p.entries.joinToString("&")).uppercase())
        }
        val biz = s.gson.toJson(mapOf("out_trade_no" to o.id, "total_amount" to amount, "subject" to item, "product_code" to "QUICK_MSECURITY_PAY"))
        val q = "app_id=semisweet&biz_content=${enc(biz)}&charset=utf-8&method=alipay.trade.app.pay&timestamp=${enc(o.time)}&version=1.0"
        return q + "&sign=" + sha256(q)
    }
}
