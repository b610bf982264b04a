package posts

import app.TestApp
import server.User

/** Another user the server knows (a man in [city]), for seeding posts, answers and invites. */
internal fun other(phone: String, nick: String, city: Int = 101): User = TestApp.signedInUser(phone) { it.sex = 1; it.nick = nick; it.cityId = city }.first
