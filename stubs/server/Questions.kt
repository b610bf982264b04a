// Stand-in for the back end's questions and answers: the question list (a fixed catalog, as the app
// cannot add questions), a question, its answers (latest or same city), answering, collecting, and the
// signed-in user's own answers.
package server

class Question(val id: String, val content: String, val tip: String) {
    val collects = HashSet<String>()
}

class Answer(val id: String, val qid: String, val uid: String, val content: String)

class Questions(private val s: BackendServer) {
    val list = ArrayList<Question>()
    val answers = ArrayList<Answer>()

    init {
        listOf(
            "理想的周末是怎样的？" to "说说你最想怎么度过一个周末", "第一次约会去哪里最好？" to "地点、时间、氛围都可以聊聊",
            "你最看重另一半的什么？" to "性格、习惯还是三观", "最近让你开心的一件小事？" to "分享一点生活里的小确幸",
            "你会为了喜欢的人改变吗？" to "说说你的底线和妥协", "一个人旅行还是结伴旅行？" to "聊聊你的旅行方式"
        ).forEach { (content, tip) -> list.add(Question(s.nextId(), content, tip)) }
        s.get("question") { r -> r.page(list).map { item(it, r) } }
        s.get("question_info") { r -> item(find(r), r) }
        s.get("answer") { r ->
            val q = find(r)
            val u = r.user
            val sameCity = r.n("sort", 1) == 2
            r.page(answers.asReversed().filter { a ->
                a.qid == q.id && r.sees(a.uid) && (!sameCity || (u.cityId != 0 && s.users[a.uid]!!.cityId == u.cityId))
            }).map { mapOf("id" to it.id, "user_id" to it.uid, "user" to card(s.users[it.uid]!!, r), "content" to it.content) }
        }
        s.post("question_answer") { r ->
            val q = find(r)
            if (r["content"].isBlank()) fail("Please write an answer")
            answers.add(Answer(s.nextId(), q.id, r.user.id, r["content"]))
            null
        }
        s.post("question_collect") { r ->
            val q = find(r)
            if (!q.collects.remove(r.user.id)) q.collects.add(r.user.id)
            null
        }
        s.get("my_answer") { r -> r.page(answersOf(r.user)) }
        s.post("del_my_answer") { r -> if (!answers.removeIf { it.id == r["id"] && it.uid == r.user.id }) fail("Answer not found"); null }
    }

    private fun find(r: Req): Question {
        r.user
        return list.find { it.id == r["id"] } ?: fail("Question not found")
    }

    private fun item(q: Question, r: Req) = mapOf(
        "id" to q.id, "content" to q.content, "tip" to q.tip, "image" to "",
        "answer_count" to answers.count { it.qid == q.id }, "collect" to (if (r.user.id in q.collects) 1 else 0)
    )

    /** A user's answers, newest first, each with its question. */
    fun answersOf(u: User) = answers.asReversed().filter { it.uid == u.id }.map { a ->
        mapOf("id" to a.id, "content" to a.content, "question" to mapOf("content" to list.first { it.id == a.qid }.content))
    }
}
