// Stand-in for the framework's uploadFile and connectSocket API (io.dcloud.uniapp.extapi); the work is
// done by the DCloudUniNetwork / DCloudUniWebsocket module stand-ins.
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

fun uploadFile(options: UploadFileOptions) = NetworkManager.getInstance().uploadFile(options)

fun connectSocket(options: ConnectSocketOptions): SocketTask = SocketTask(options)
