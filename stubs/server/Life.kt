// Stand-in for the back end's life posts: the list (by label), a post, likes, comments, posting, and
// the signed-in user's own posts.
package server

class Comment(val id: String, val uid: String, val content: String)

class Post(val id: String, val uid: String, val label: Int, val content: String, val images: List<String>, val time: String = now()) {
    val likes = HashSet<String>()
    val comments = ArrayList<Comment>()
}

class Life(private val s: BackendServer) {
    val posts = ArrayList<Post>()

    init {
        s.get("life") { r ->
            r.user
            val label = r.n("label")
            r.page(posts.asReversed().filter { p -> (label <= 0 || p.label == label) && r.sees(p.uid) }).map { item(it, r) }
        }
        s.get("life_info") { r -> item(find(r), r) }
        s.post("life_like") { r ->
            val p = find(r)
            if (!p.likes.remove(r.user.id)) p.likes.add(r.user.id)
            null
        }
        s.post("life_add") { r ->
            val u = r.user
            val label = r.n("label")
            if (label !in 1..8) fail("Please choose a label")
            if (r["content"].isBlank()) fail("Please write something")
            posts.add(Post(s.nextId(), u.id, label, r["content"], r["images"].split(",").filter { it != "" }))
            null
        }
        s.get("life_get_comment") { r ->
            r.page(find(r).comments.asReversed().filter { r.sees(it.uid) })
                .map { mapOf("content" to it.content, "user" to card(s.users[it.uid]!!, r)) }
        }
        s.post("life_comment") { r ->
            val p = find(r)
            if (r["content"].isBlank()) fail("Please write a comment")
            Comment(s.nextId(), r.user.id, r["content"]).also { p.comments.add(it) }.id
        }
        s.get("get_my_life") { r -> r.page(posts.asReversed().filter { it.uid == r.user.id }).map { item(it, r) } }
        s.post("del_my_life") { r -> if (!posts.removeIf { it.id == r["id"] && it.uid == r.user.id }) fail("Post not found"); null }
    }

    private fun find(r: Req): Post {
        r.user
        return posts.find { it.id == r["id"] && r.sees(it.uid) } ?: fail("Post not found")
    }

    fun item(p: Post, r: Req) = mapOf(
        "id" to p.id, "user_id" to p.uid, "user" to card(s.users[p.uid]!!, r), "label" to p.label, "content" to p.content,
        "images" to p.images.map(r::url), "create_time" to p.time, "is_like" to (if (r.user.id in p.likes) 1 else 0),
        "like_count" to p.likes.size, "comment_count" to p.comments.size
    )
}
