// Stand-in for the back end's accounts: SMS codes (the gateway is a stand-in that prints each code),
// sign-in by code or a carrier's one-click token (registering on first sign-in) or password, token
// refresh, phone and password changes, closing the account, the sign-in page images and random nicks.
package server

import java.util.Random

class Accounts(private val s: BackendServer) {
    /** codes still valid, and the last code sent to each phone */
    private val codes = HashMap<String, String>()
    val sent = HashMap<String, String>()
    /** phones whose code check_code accepted: they may set a password without the old one */
    private val verified = HashSet<String>()
    private val random = Random()

    init {
        s.post("send_code") { r ->
            val phone = phone(r)
            val code = (1000 + random.nextInt(9000)).toString()
            codes[phone] = code
            sent[phone] = code
            println("[sms] verification code for $phone: $code")
            null
        }
        s.get("check_password") { r -> if (byPhone(phone(r))?.password?.isNotEmpty() == true) 1 else 0 }
        s.post("check_code") { r -> code(r); verified.add(r["phone"]); null }
        s.post("login_code") { r ->
            code(r)
            login(byPhone(r["phone"]) ?: signUp(r["phone"]), r)
        }
        s.post("login_pwd") { r ->
            val u = byPhone(r["phone"])?.takeIf { it.password != "" && it.password == sha256(r["password"]) }
            login(u ?: fail("Wrong phone number or password"), r)
        }
        // one-click: the carrier's access token stands for the SIM's number (see carrierPhone)
        s.post("login_phone") { r ->
            val phone = carrierPhone(r["access_token"]) ?: fail("Unknown carrier token; please sign in with a verification code")
            login(byPhone(phone) ?: signUp(phone), r)
        }
        s.post("refresh_token") { r ->
            val u = s.userOf(r.token, expiredOk = true) ?: fail("Please sign in again", 401)
            s.tokens.remove(r.token)
            s.issueToken(u)
        }
        s.post("change_phone") { r ->
            val u = r.user
            code(r)
            if (byPhone(r["phone"]) != null) fail("This phone number is already registered")
            u.phone = r["phone"]
            null
        }
        s.post("change_password") { r ->
            val u = r.user
            if (u.password != "" && !verified.remove(u.phone) && sha256(r["original_password"]) != u.password) fail("The original password is wrong")
            if (!Regex("^(?=.*\\d)(?=.*[a-zA-Z]).{8,}$").matches(r["password"])) fail("The password needs 8 characters with letters and digits")
            u.password = sha256(r["password"])
            null
        }
        s.post("logout") { r ->
            val u = r.user
            u.closed = true
            s.tokens.values.removeIf { it.first == u.id }
            s.chat.drop(u)
            null
        }
        s.get("login_images") { r ->
            s.users.values.filter { !it.closed }.flatMap { listOf(it.image) + it.album.map { p -> p.path } }
                .filter { it != "" }.asReversed().take(20).map(r::url)
        }
        // the nick is the user's until they type another: index/improve sends a nick only when it differs
        s.get("rand_nick") { r ->
            val taken = s.users.values.map { it.nick }.toSet()
            generateSequence {
                listOf("快乐的", "安静的", "勇敢的", "温柔的", "机灵的", "爱笑的").random() + listOf("熊猫", "狐狸", "小猫", "海豚", "云雀", "松鼠").random() + random.nextInt(100)
            }.first { it !in taken }.also { r.user.nick = it }
        }
    }

    private fun byPhone(phone: String) = s.users.values.find { !it.closed && it.phone == phone }

    private fun phone(r: Req) = r["phone"].takeIf { Regex("^1\\d{10}$").matches(it) } ?: fail("Please enter a valid phone number")

    /** Checks the phone's code and uses it up. */
    private fun code(r: Req) {
        val phone = phone(r)
        if (r["code"] == "" || codes[phone] != r["code"]) fail("Wrong verification code")
        codes.remove(phone)
    }

    private fun signUp(phone: String): User = User(s.nextId(), phone).also {
        s.users[it.id] = it
        s.chat.notify(it.id, "Welcome! Complete your profile to meet people nearby.")
    }

    /**
     * The number a carrier access token stands for, as the carrier's gateway would answer: the token is
     * "<number>.<signature>" from the carrier sign-in stand-in (DCloudUniVerify), signed with the key it shares.
     */
    private fun carrierPhone(token: String): String? {
        val phone = token.substringBefore('.')
        return phone.takeIf { it != "" && token == phone + "." + hmacSha256(phone, "carrier-stand-in") }
    }

    private fun login(u: User, r: Req): Map<String, Any?> {
        u.loginTime = now()
        u.loginAt = System.nanoTime()
        return me(u, r) + ("authorization" to s.issueToken(u))
    }
}
