// Stand-in for the phone's host: creates the native app (the text screen), hands it to the app's
// main(app) and runs the screen on the console until the input ends or the user types quit.
package start

import io.dcloud.uniapp.runtime.UniNativeApp

fun main() {
    val app = UniNativeApp()
    uni.UNIF079355.main(app)
    app.runConsole(System.`in`.bufferedReader(), System.out)
}
