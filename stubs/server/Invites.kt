// Stand-in for the back end's invites: posting one, the list, texts recommended for a city, "want to
// go", and the signed-in user's own invites.
package server

class Invite(val id: String, val uid: String, val cityId: Int, val content: String, val image: String) {
    val wangto = LinkedHashSet<String>()
}

class Invites(private val s: BackendServer) {
    val list = ArrayList<Invite>()

    init {
        s.post("invite_add") { r ->
            val u = r.user
            val city = r.n("city", u.cityId)
            if (city != 0 && city !in CITIES) fail("Unknown city")
            if (r["content"].isBlank()) fail("Please write the invite")
            list.add(Invite(s.nextId(), u.id, city, r["content"], r["image"]))
            null
        }
        s.get("invite_index") { r ->
            r.user
            r.page(list.asReversed().filter { r.sees(it.uid) }).map { item(it, r) }
        }
        s.get("invite_tuijian") { r ->
            r.user
            val city = r.n("city")
            list.filter { city == 0 || it.cityId == city }.sortedByDescending { it.wangto.size }
                .map { it.content }.distinct().take(6).map { mapOf("content" to it) }
        }
        s.post("invite_wangto") { r ->
            val u = r.user
            val i = list.find { it.id == r["id"] } ?: fail("Invite not found")
            if (i.uid == u.id) fail("This is your own invite")
            if (i.wangto.add(u.id)) s.chat.notify(i.uid, "${u.nick} wants to join your invite.") else i.wangto.remove(u.id)
            null
        }
        s.get("my_invite") { r -> r.page(list.asReversed().filter { it.uid == r.user.id }).map { item(it, r) } }
        s.post("del_invite") { r -> if (!list.removeIf { it.id == r["id"] && it.uid == r.user.id }) fail("Invite not found"); null }
    }

    private fun item(i: Invite, r: Req) = mapOf(
        "id" to i.id, "user" to card(s.users[i.uid]!!, r), "content" to i.content, "image" to r.url(i.image),
        "city" to (CITIES[i.cityId] ?: ""), "is_wangto" to (if (r.user.id in i.wangto) 1 else 0)
    )
}
