package account

/** The [N] of the [i]-th screen line (0 = the first) showing one of [kinds], e.g. "switch" or "input". */
internal fun numberOfNth(screen: String, i: Int, vararg kinds: String): Int =
    screen.lines().filter { l -> kinds.any { "] $it " in l } }[i].let { app.TestApp.numberIn(it)!! }
