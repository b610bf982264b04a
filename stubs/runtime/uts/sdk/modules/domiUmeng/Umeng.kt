// Stand-in for the domiUmeng analytics plug-in (uts.sdk.modules.domiUmeng): records nothing but a log line.
package uts.sdk.modules.domiUmeng

import io.dcloud.uts.console

fun umengPreInit(channel: String) = console.log("umeng: preInit $channel")
fun umengInit(channel: String) = console.log("umeng: init $channel")
fun umengEvent(event: String) = console.log("umeng: event $event")
fun umengKillProcess() = console.log("umeng: killProcess")
