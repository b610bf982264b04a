// Stand-in for the back end's users and profiles: the user record and its JSON, profile read and edit,
// progress, albums, interests, black list, reports, real-name and face auth, help, version and cities.
package server

import java.time.LocalDate
import java.time.Period

class User(val id: String, var phone: String) {
    val created = now()
    var loginTime = created
    var loginAt = System.nanoTime()
    var closed = false
    /** SHA-256 of the password, "" when none is set */
    var password = ""
    var nick = ""
    var image = ""
    var sex = 0
    var birthday: String? = null
    var cityId = 0
    var registerStep = ""
    val profile = linkedMapOf<String, Any>("sign" to "", "job" to "", "height" to 0, "weight" to 0, "income" to 0, "qualification" to 0, "emotional" to 0)
    var isUserOrder = 0
    var chatTime: String? = null
    var chatPermanen = 0
    var shadowTime: String? = null
    val interests = LinkedHashSet<String>()
    val black = HashSet<String>()
    val album = ArrayList<Photo>()
    /** user (face), qualification, job, car: 0 none, 1 passed, 2 under review */
    val auths = intArrayOf(0, 0, 0, 0)
    var faceToken = ""

    fun city() = CITIES[cityId] ?: ""
    fun age() = birthday?.let(::birthDate)?.let { Period.between(it, LocalDate.now()).years } ?: 0
}

class Photo(val id: String, val path: String, val city: String)

/** A fixed catalog of provinces and their cities (the app has no way to add cities). */
val PROVINCES = linkedMapOf(
    "北京" to listOf("北京"), "上海" to listOf("上海"), "广东" to listOf("广州", "深圳", "东莞"),
    "浙江" to listOf("杭州", "宁波"), "江苏" to listOf("南京", "苏州"), "四川" to listOf("成都"), "湖北" to listOf("武汉")
)
/** city id (province number * 100 + city number) -> name */
val CITIES: Map<Int, String> = PROVINCES.values.withIndex().flatMap { (p, cs) -> cs.mapIndexed { i, c -> (p + 1) * 100 + i + 1 to c } }.toMap()

fun birthDate(s: String): LocalDate? = Regex("(\\d{4})-(\\d{1,2})-(\\d{1,2})").matchEntire(s)?.groupValues
    ?.let { runCatching { LocalDate.of(it[1].toInt(), it[2].toInt(), it[3].toInt()) }.getOrNull() }

/** Whether [o] shows in [me]'s lists: another, open account, neither black-listing the other. */
fun visible(me: User, o: User) = !o.closed && o.id != me.id && o.id !in me.black && me.id !in o.black
/** Whether [me] may open [o]'s profile and album: an open account that has not black-listed me (one I black-listed too, to undo it). */
fun viewable(me: User, o: User) = !o.closed && me.id !in o.black

/** A user as the lists show them. */
fun card(u: User, r: Req): MutableMap<String, Any?> = linkedMapOf(
    "id" to u.id, "nick" to u.nick, "image" to r.url(u.image), "sex" to u.sex, "age" to u.age(), "city" to u.city(),
    "data" to u.profile + ("ip_city" to "")
)

/** The signed-in user as the pages keep it (loginUser). */
fun me(u: User, r: Req) = card(u, r).apply {
    putAll(mapOf(
        "phone" to u.phone, "password" to (if (u.password == "") "" else "*"), "image_status" to 1, "birthday" to u.birthday,
        "city_id" to u.cityId, "is_user_order" to u.isUserOrder, "chat_time" to u.chatTime, "chat_permanen" to u.chatPermanen,
        "shadow_time" to u.shadowTime, "login_type" to (if (u.sex != 0 && u.birthday != null && u.cityId != 0) 2 else 1)
    ))
}

class Users(private val s: BackendServer) {
    /** the interest catalog: id -> content (a fixed catalog: the app has no way to add interests) */
    val interests = LinkedHashMap<String, String>()
    val reports = ArrayList<Map<String, String>>()
    val feedback = ArrayList<Map<String, String>>()

    init {
        listOf("旅行", "美食", "电影", "音乐", "健身", "摄影", "阅读", "游戏", "宠物", "咖啡", "徒步", "瑜伽", "篮球", "露营", "动漫", "烘焙")
            .forEach { interests[s.nextId()] = it }
        s.post("user_info") { r -> me(r.user, r) }
        s.post("user_edit") { r -> edit(r.user, r); null }
        s.get("other_user_info") { r ->
            val u = r.user
            val o = s.users[r["id"]]?.takeIf { viewable(u, it) } ?: fail("User not found")
            card(o, r) + mapOf(
                "interests_list" to o.interests.map { mapOf("id" to it, "interests" to mapOf("content" to interests[it])) },
                "answer" to s.questions.answersOf(o).take(3),
                "life" to s.life.posts.asReversed().filter { it.uid == o.id }.take(3).map { s.life.item(it, r) }
            )
        }
        s.get("user_progress") { r ->
            val u = r.user
            val fields = listOf(u.nick, u.image, u.birthday ?: "", u.city()) + u.profile.values.map { "$it".takeIf { v -> v != "0" } ?: "" }
            mapOf(
                "user" to fields.count { it != "" }, "user_count" to fields.size, "interests" to u.interests.size,
                "life" to s.life.posts.count { it.uid == u.id }, "answer" to s.questions.answers.count { it.uid == u.id },
                "invite" to s.invites.list.count { it.uid == u.id }
            )
        }
        s.get("get_album") { r ->
            val u = r.user
            val o = if (r["user_id"] == "") u else s.users[r["user_id"]]?.takeIf { viewable(u, it) } ?: fail("User not found")
            r.page(o.album).map { mapOf("id" to it.id, "path" to r.url(it.path)) }
        }
        s.post("put_album") { r ->
            if (r["image"] == "") fail("No image")
            Photo(s.nextId(), r["image"], r["city"]).also { r.user.album.add(it) }.let { mapOf("id" to it.id, "path" to r.url(it.path)) }
        }
        s.post("del_album") { r -> if (!r.user.album.removeIf { it.id == r["id"] }) fail("Photo not found"); null }
        s.get("get_interests") { r -> r.page(interests.entries.toList()).map { mapOf("id" to it.key, "content" to it.value) } }
        s.get("get_user_interests") { r -> r.user.interests.map { mapOf("id" to it, "content" to interests[it]) } }
        s.post("set_interests") { r ->
            val ids = r["interests"].split(",").filter { it in interests }
            r.user.interests.apply { clear(); addAll(ids) }
            null
        }
        s.post("add_black") { r ->
            val u = r.user
            val o = s.users[r["id"]]?.takeIf { it != u } ?: fail("User not found")
            if (!u.black.remove(o.id)) u.black.add(o.id)
            null
        }
        s.get("is_black") { r -> if (r["id"] in r.user.black) 1 else 0 }
        s.post("report") { r ->
            val u = r.user
            if (s.users[r["id"]] == null) fail("User not found")
            if (r["content"].isBlank()) fail("Please describe the problem")
            reports.add(r.data + ("user_id" to u.id))
            s.chat.notify(u.id, "Your report has been received; we will look into it.")
            null
        }
        s.get("auth_status") { r -> r.user.auths.let { mapOf("user_auth" to it[0], "qualification_auth" to it[1], "job_auth" to it[2], "car_auth" to it[3]) } }
        s.post("auth") { r ->
            val u = r.user
            val type = r.n("type")
            if (type !in 1..3) fail("Unknown certification")
            if (u.auths[0] == 0) fail("Please pass the real-person verification first")
            if (r["image"] == "") fail("No image")
            u.auths[type] = 2
            s.chat.notify(u.id, "Your certification has been submitted for review.")
            null
        }
        s.get("get_face_verify_token") { r -> token().also { r.user.faceToken = it } }
        s.post("face_auth") { r ->
            val u = r.user
            if (u.faceToken == "" || r["verify_token"] != u.faceToken) fail("Face verification failed")
            u.faceToken = ""
            u.auths[0] = 2
            null
        }
        s.post("help") { r ->
            if (r["content"].isBlank()) fail("Please describe the problem")
            val u = s.userOf(r.token)
            feedback.add(r.data + ("user_id" to (u?.id ?: "")))
            u?.let { s.chat.notify(it.id, "Thank you for your feedback.") }
            null
        }
        s.get("new_version") { r -> if (s.latestVersion > r.version) mapOf("compel" to 0) else null }
        s.get("get_cities") { _ ->
            PROVINCES.entries.mapIndexed { p, (name, cs) -> mapOf("name" to name, "item" to cs.mapIndexed { i, c -> mapOf("id" to (p + 1) * 100 + i + 1, "name" to c) }) }
        }
    }

    /** user_edit: writes the fields the pages send (nick, image, sex, birthday, city id, profile data). */
    private fun edit(u: User, r: Req) {
        for ((k, v) in r.data) when (k) {
            "nick" -> { if (v.isBlank() || v.length > 20) fail("The nick must have 1 to 20 characters"); u.nick = v }
            "image" -> u.image = v
            "sex" -> {
                val sex = r.n(k)
                if (sex !in 1..2 || (u.sex != 0 && u.sex != sex)) fail("The sex cannot be changed")
                u.sex = sex
            }
            "birthday" -> u.birthday = v.takeIf { birthDate(it) != null } ?: fail("Invalid birthday")
            "city" -> u.cityId = r.n(k).takeIf { it in CITIES } ?: fail("Unknown city")
            "register_step" -> u.registerStep = v
            in u.profile -> u.profile[k] = if (u.profile[k] is Int) r.n(k) else v
        }
    }
}
