// Stand-in for the back end's object storage: post_object hands out an upload policy (host on this
// server, form {key, token}); POST /upload takes the multipart form with field "file" and stores the
// bytes under key; GET /<key> serves them back.
package server

class Uploads(private val s: BackendServer) {
    /** key -> the token of its policy, until used */
    private val policies = HashMap<String, String>()
    val files = HashMap<String, ByteArray>()

    init {
        s.get("post_object") { r ->
            r.user
            val name = r["name"].substringAfterLast('/').replace(Regex("[^\\w.-]"), "").ifEmpty { "file" }
            val key = "uploads/${s.nextId()}-$name"
            val token = token().also { policies[key] = it }
            mapOf("host" to "http://${r.host}/upload", "form" to mapOf("key" to key, "token" to token))
        }
    }

    /** Stores the file of a multipart upload under its policy's key; returns the key. */
    fun receive(contentType: String, body: ByteArray): String {
        val boundary = "--" + contentType.substringAfter("boundary=", "").trim('"')
        if (boundary == "--") fail("Not a multipart upload")
        val parts = String(body, Charsets.ISO_8859_1).split(boundary).drop(1).filter { !it.startsWith("--") }.associate { part ->
            val name = Regex("name=\"([^\"]*)\"").find(part.substringBefore("\r\n\r\n"))?.groupValues?.get(1) ?: ""
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        }
        val key = parts["key"] ?: fail("No key")
        if (policies[key] == null || policies[key] != parts["token"]) fail("No upload policy for this key")
        files[key] = (parts["file"] ?: fail("No file")).toByteArray(Charsets.ISO_8859_1)
        policies.remove(key)
        return key
    }

    fun type(key: String) = when (key.substringAfterLast('.').lowercase()) {
        "jpg", "jpeg" -> "image/jpeg"
        "png" -> "image/png"
        "gif" -> "image/gif"
        "webp" -> "image/webp"
        else -> "application/octet-stream"
    }
}
