// Stand-in for the domiCrypto plug-in (uts.sdk.modules.domiCrypto): SHA-256 and HMAC-SHA256 from the
// JDK, as lowercase hex; the HMAC key is the UTF-8 bytes of the key string.
package uts.sdk.modules.domiCrypto

import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

fun sha256(str: String): String = hex(MessageDigest.getInstance("SHA-256").digest(str.toByteArray()))

fun hmacsha256(message: String, key: String): String {
    val mac = Mac.getInstance("HmacSHA256")
    mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
    return hex(mac.doFinal(message.toByteArray()))
}
