// Stand-in for the framework's device and service API (io.dcloud.uniapp.extapi): image picking from the
// uni.images setting, payment (always unpaid), carrier sign-in (its manager), fixed app/device/window info,
// privacy, the permission the picker asks for, tab bar texts (recorded in Overlays), exit.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.extapi.SetTabBarItemOptions
import io.dcloud.uniapp.runtime.ModalRequest
import io.dcloud.uniapp.runtime.Overlays
import io.dcloud.uts.EventLoop
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniCreateRequestPermissionListener.PermissionStandIn
import uts.sdk.modules.DCloudUniCreateRequestPermissionListener.RequestPermissionListener
import uts.sdk.modules.DCloudUniGetAppAuthorizeSetting.GetAppAuthorizeSettingResult
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoOptions
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoOptions
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniMedia.CompressImageOptions
import uts.sdk.modules.DCloudUniMedia.CompressImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniPayment.PaymentStandIn
import uts.sdk.modules.DCloudUniPayment.RequestPaymentFail
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingSuccessResult
import uts.sdk.modules.DCloudUniVerify.UniverifyManager
import java.io.File

/**
 * Hands over the files named in uni.images (up to count); none named = the user cancelled. The first call
 * in a run while the app listens for permission requests asks for the storage permission as the system
 * does (ok = allow, cancel = deny); denied, it fails with 1101005.
 */
fun chooseImage(options: ChooseImageOptions) {
    val listener = PermissionStandIn.listener
    if (PermissionStandIn.storageAllowed == null && listener != null) {
        val asked = UTSArray<String>().apply { add("android.permission.READ_EXTERNAL_STORAGE") }
        return EventLoop.post {
            listener.onConfirmCallback?.invoke(asked)
            Overlays.modal = ModalRequest("", "允许访问设备上的照片、媒体内容和文件吗？", true, false, null, "允许", "拒绝") { allow, _ ->
                PermissionStandIn.storageAllowed = allow
                listener.onCompleteCallback?.invoke(asked)
                chooseImage(options)
            }
        }
    }
    val paths = (System.getProperty("uni.images") ?: "").split(',').map { it.trim() }.filter { it != "" }
        .take((options.count ?: 9).toInt())
    // complete is never called here, unlike uni-app, which calls it after success or fail.
    EventLoop.post {
        if (PermissionStandIn.storageAllowed == false) {
            options.fail?.invoke(IMediaError(1101005, "chooseImage:fail No Permission"))
        } else if (paths.isEmpty()) {
            options.fail?.invoke(IMediaError(1101001, "chooseImage:fail cancel"))
        } else {
            val files = UTSArray<ChooseImageTempFile>().apply { paths.forEach { add(ChooseImageTempFile(it, File(it).name)) } }
            val r = ChooseImageSuccess(UTSArray<String>().apply { addAll(paths) }, files)
            options.success?.invoke(r)
        }
    }
}

/** The "compressed" image is the file itself; complete follows success. */
fun compressImage(options: CompressImageOptions) {
    EventLoop.post { options.success?.invoke(CompressImageSuccess(options.src)); options.complete?.invoke(Any()) }
}

fun previewImage(options: PreviewImageOptions) {
    console.log("previewImage: " + options.urls.joinToString(","))
}

/** No payment service here: answers unpaid, unless a test has set PaymentStandIn.succeedNext. */
fun requestPayment(options: RequestPaymentOptions) {
    // No provider is reached. A request gets fail unless succeedNext was set, and that flag is
    // cleared at once.
    val paid = PaymentStandIn.succeedNext
    PaymentStandIn.succeedNext = false
    EventLoop.post {
        if (paid) {
            options.success?.invoke(RequestPaymentSuccess())
        } else {
            val r = RequestPaymentFail(700000, "requestPayment:fail unpaid (no ${options.provider} payment service here)")
            options.fail?.invoke(r)
        }
    }
}

fun getUniVerifyManager(): UniverifyManager = UniverifyManager()

/**
 * These results are default-constructed, not read from any device.
 */
fun getAppBaseInfo(options: GetAppBaseInfoOptions? = null): GetAppBaseInfoResult = GetAppBaseInfoResult()

fun getDeviceInfo(options: GetDeviceInfoOptions? = null): GetDeviceInfoResult = GetDeviceInfoResult()

fun getWindowInfo(): GetWindowInfoResult = GetWindowInfoResult()

fun getPrivacySetting(options: GetPrivacySettingOptions) {
    EventLoop.post { options.success?.invoke(GetPrivacySettingSuccessResult(uts.sdk.modules.DCloudUniPrivacy.PrivacyStandIn.needAuthorization)) }
}

fun createRequestPermissionListener(): RequestPermissionListener = RequestPermissionListener()

fun getAppAuthorizeSetting(): GetAppAuthorizeSettingResult = GetAppAuthorizeSettingResult()

fun openAppAuthorizeSetting(options: OpenAppAuthorizeSettingOptions) {
    console.log("openAppAuthorizeSetting: the app's settings page would open here")
}

/** No bar is drawn here: the colours are not shown. */
fun setNavigationBarColor(options: SetNavigationBarColorOptions) {}

fun getSetNavigationBarColor(): (SetNavigationBarColorOptions) -> Unit = ::setNavigationBarColor

fun setTabBarItem(options: SetTabBarItemOptions) {
    options.text?.let { Overlays.tabBarTexts[options.index.toInt()] = it }
}

/** The app leaves: the framework runs its onExit hooks and the screen stops. */
fun exit(options: Any?) {
    console.log("exit")
    io.dcloud.uniapp.framework.exitApp()
}
