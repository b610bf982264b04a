// Stand-in for the back end's matching: the users it recommends (index) and passes over (recommend),
// interest between users (interested, the lists of those interested in me, count, remove) and the
// lists of new and recently signed-in users.
package server

class Interest(val id: String, val from: String, val to: String)

class Home(private val s: BackendServer) {
    val interests = ArrayList<Interest>()
    /** user id -> the users they passed over */
    private val passed = HashMap<String, MutableSet<String>>()

    init {
        s.get("index") { r ->
            val u = r.user
            s.users.values.filter { o ->
                visible(u, o) && o.sex != 0 && (u.sex == 0 || o.sex != u.sex) && o.id !in passed[u.id].orEmpty() &&
                    interests.none { it.from == u.id && it.to == o.id }
            }.sortedByDescending { it.loginAt }.take(10).map { card(it, r) }
        }
        s.post("recommend") { r -> passed.getOrPut(r.user.id) { HashSet() }.add(other(r).id); null }
        s.post("interested") { r ->
            val u = r.user
            val o = other(r)
            if (!interests.removeIf { it.from == u.id && it.to == o.id }) interests.add(Interest(s.nextId(), u.id, o.id))
            null
        }
        s.get("interested_count") { r -> toMe(r.user).size }
        val list = { r: Req ->
            r.page(toMe(r.user)).map { i ->
                val o = s.users[i.from]!!
                mapOf("id" to i.id, "user_id" to o.id, "user" to card(o, r) + ("album" to o.album.map { mapOf("page" to r.url(it.path), "location" to it.city) }))
            }
        }
        s.get("interested_list", list)
        s.get("message_interested_list", list)
        s.post("interested_remove") { r -> if (!interests.removeIf { it.id == r["id"] && it.to == r.user.id }) fail("Not found"); null }
        s.get("new_user") { r -> r.page(s.users.values.filter { visible(r.user, it) }.asReversed()).map { flat(it, r) } }
        s.get("new_login_user") { r -> r.page(s.users.values.filter { visible(r.user, it) }.sortedByDescending { it.loginAt }).map { flat(it, r) } }
    }

    private fun other(r: Req): User {
        val u = r.user
        return s.users[r["id"]]?.takeIf { visible(u, it) } ?: fail("User not found")
    }

    /** The interest others showed in [u], newest first. */
    fun toMe(u: User) = interests.filter { it.to == u.id && s.users[it.from]?.let { o -> visible(u, o) } == true }.asReversed()

    private fun flat(o: User, r: Req) = card(o, r) + mapOf(
        "is_interested" to (if (interests.any { it.from == r.user.id && it.to == o.id }) 1 else 0),
        "create_time" to o.created, "login_time" to o.loginTime
    )
}
