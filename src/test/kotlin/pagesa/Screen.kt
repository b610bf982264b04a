package pagesa

/** The [N] of the nearest numbered line at or above the first screen line containing [part] (an image inside a tappable view). */
internal fun numberAbove(screen: String, part: String): Int {
    val lines = screen.lines()
    // When no line contains [part], take(0) leaves nothing and last() throws
    // NoSuchElementException.
    return lines.take(lines.indexOfFirst { part in it } + 1).mapNotNull(app.TestApp::numberIn).last()
}
