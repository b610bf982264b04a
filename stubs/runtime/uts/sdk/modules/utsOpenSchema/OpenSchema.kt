// Stand-in for the utsOpenSchema plug-in (uts.sdk.modules.utsOpenSchema): no other apps here; logs the URL.
package uts.sdk.modules.utsOpenSchema

fun openSchema(url: String) = io.dcloud.uts.console.log("openSchema: $url")
