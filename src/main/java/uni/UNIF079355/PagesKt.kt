/*
 * Registers each page class with the framework as a CreateVueComponent value. Every ...Setup value
 * pairs a class with a function returning its VueComponentOptions, read from that class's
 * companion fields, and a factory that builds an instance. The page entries all use type "page".
 * The single component entry, for the domi-picker, differs in its name, type and constructor, and
 * it also stores itself into a lower-case variable. Kotlin initializes these top-level values
 * once, in the order written, when the file's class is first used.
 */
package uni.UNIF079355

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.UTSPromise

/**
 * The page wrappers in Index.kt are async components: the loader is called when the page is first
 * opened and its promise yields the registration below.
 */
fun defineAsyncComponent(loader: () -> UTSPromise<CreateVueComponent>): CreateVueComponent {
    return CreateVueComponent(loader)
}
/**
 * The running app; Http.kt and the pages read app.globalData.
 */
val app: GenUniApp
    get() {
        // A getter rather than a stored value, so every read of app calls getApp() again instead
        // of reusing an earlier result.
        return getApp()
    }

/**
 * The first argument is the page's Java Class. The second returns its options and the third builds
 * an instance. The class argument and the factory's return type must name the same class, because
 * the compiler does not tie the two together.
 */
val GenPagesIndexStartSetup = CreateVueComponent(GenPagesIndexStart::class.java, fun(): VueComponentOptions {
    // Copies the seven companion fields one to one. A field added to a page's companion has no
    // effect unless it is also passed here.
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesIndexStart.inheritAttrs, inject = GenPagesIndexStart.inject, props = GenPagesIndexStart.props, propsNeedCastKeys = GenPagesIndexStart.propsNeedCastKeys, emits = GenPagesIndexStart.emits, components = GenPagesIndexStart.components, styles = GenPagesIndexStart.styles)
}
, fun(instance, renderer): GenPagesIndexStart {
    // Passes the framework's instance and renderer straight to the page's two-argument
    // constructor. Each call of this factory yields a new page object, while the registration
    // itself stays a single shared value.
    return GenPagesIndexStart(instance, renderer)
}
)

/**
 * Page entries leave name blank. Only the domi-picker entry further down passes a real name, taken
 * from its class.
 */
val GenPagesIndexIndexSetup = CreateVueComponent(GenPagesIndexIndex::class.java, fun(): VueComponentOptions {
    // These fields are read when the framework calls this function, not when the value is created.
    // Since the companion fields are vars, a change made before that call is what the options
    // carry.
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesIndexIndex.inheritAttrs, inject = GenPagesIndexIndex.inject, props = GenPagesIndexIndex.props, propsNeedCastKeys = GenPagesIndexIndex.propsNeedCastKeys, emits = GenPagesIndexIndex.emits, components = GenPagesIndexIndex.components, styles = GenPagesIndexIndex.styles)
}
, fun(instance, renderer): GenPagesIndexIndex {
    return GenPagesIndexIndex(instance, renderer)
}
)

/**
 * An entry repeats the page class name in ten places: the class argument, the seven option fields,
 * the factory's return type and the constructor call. When adding or renaming a page, every one of
 * them has to change together with the val's own name.
 */
val GenPagesIndexLoginSetup = CreateVueComponent(GenPagesIndexLogin::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesIndexLogin.inheritAttrs, inject = GenPagesIndexLogin.inject, props = GenPagesIndexLogin.props, propsNeedCastKeys = GenPagesIndexLogin.propsNeedCastKeys, emits = GenPagesIndexLogin.emits, components = GenPagesIndexLogin.components, styles = GenPagesIndexLogin.styles)
}
, fun(instance, renderer): GenPagesIndexLogin {
    return GenPagesIndexLogin(instance, renderer)
}
)

val GenPagesCommonWebviewSetup = CreateVueComponent(GenPagesCommonWebview::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesCommonWebview.inheritAttrs, inject = GenPagesCommonWebview.inject, props = GenPagesCommonWebview.props, propsNeedCastKeys = GenPagesCommonWebview.propsNeedCastKeys, emits = GenPagesCommonWebview.emits, components = GenPagesCommonWebview.components, styles = GenPagesCommonWebview.styles)
}
, fun(instance, renderer): GenPagesCommonWebview {
    return GenPagesCommonWebview(instance, renderer)
}
)

/**
 * No Setup value here refers to another one, so their relative order does not change any of them.
 * Only the domi-picker entry reads or writes state outside its own class.
 */
val GenPagesIndexCodeSetup = CreateVueComponent(GenPagesIndexCode::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesIndexCode.inheritAttrs, inject = GenPagesIndexCode.inject, props = GenPagesIndexCode.props, propsNeedCastKeys = GenPagesIndexCode.propsNeedCastKeys, emits = GenPagesIndexCode.emits, components = GenPagesIndexCode.components, styles = GenPagesIndexCode.styles)
}
, fun(instance, renderer): GenPagesIndexCode {
    return GenPagesIndexCode(instance, renderer)
}
)

val GenPagesIndexSelectSexSetup = CreateVueComponent(GenPagesIndexSelectSex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesIndexSelectSex.inheritAttrs, inject = GenPagesIndexSelectSex.inject, props = GenPagesIndexSelectSex.props, propsNeedCastKeys = GenPagesIndexSelectSex.propsNeedCastKeys, emits = GenPagesIndexSelectSex.emits, components = GenPagesIndexSelectSex.components, styles = GenPagesIndexSelectSex.styles)
}
, fun(instance, renderer): GenPagesIndexSelectSex {
    return GenPagesIndexSelectSex(instance, renderer)
}
)

val GenPagesIndexUserOrderSetup = CreateVueComponent(GenPagesIndexUserOrder::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesIndexUserOrder.inheritAttrs, inject = GenPagesIndexUserOrder.inject, props = GenPagesIndexUserOrder.props, propsNeedCastKeys = GenPagesIndexUserOrder.propsNeedCastKeys, emits = GenPagesIndexUserOrder.emits, components = GenPagesIndexUserOrder.components, styles = GenPagesIndexUserOrder.styles)
}
, fun(instance, renderer): GenPagesIndexUserOrder {
    return GenPagesIndexUserOrder(instance, renderer)
}
)

val GenPagesIndexImproveSetup = CreateVueComponent(GenPagesIndexImprove::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesIndexImprove.inheritAttrs, inject = GenPagesIndexImprove.inject, props = GenPagesIndexImprove.props, propsNeedCastKeys = GenPagesIndexImprove.propsNeedCastKeys, emits = GenPagesIndexImprove.emits, components = GenPagesIndexImprove.components, styles = GenPagesIndexImprove.styles)
}
, fun(instance, renderer): GenPagesIndexImprove {
    return GenPagesIndexImprove(instance, renderer)
}
)

val GenPagesLifeLabelListSetup = CreateVueComponent(GenPagesLifeLabelList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesLifeLabelList.inheritAttrs, inject = GenPagesLifeLabelList.inject, props = GenPagesLifeLabelList.props, propsNeedCastKeys = GenPagesLifeLabelList.propsNeedCastKeys, emits = GenPagesLifeLabelList.emits, components = GenPagesLifeLabelList.components, styles = GenPagesLifeLabelList.styles)
}
, fun(instance, renderer): GenPagesLifeLabelList {
    return GenPagesLifeLabelList(instance, renderer)
}
)

val GenPagesLifePublishSetup = CreateVueComponent(GenPagesLifePublish::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesLifePublish.inheritAttrs, inject = GenPagesLifePublish.inject, props = GenPagesLifePublish.props, propsNeedCastKeys = GenPagesLifePublish.propsNeedCastKeys, emits = GenPagesLifePublish.emits, components = GenPagesLifePublish.components, styles = GenPagesLifePublish.styles)
}
, fun(instance, renderer): GenPagesLifePublish {
    return GenPagesLifePublish(instance, renderer)
}
)

/**
 * Same shape as the other page entries. The page this registers is the one GenPagesUserLife's list
 * rows open through their navigator.
 */
val GenPagesLifeInfoSetup = CreateVueComponent(GenPagesLifeInfo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesLifeInfo.inheritAttrs, inject = GenPagesLifeInfo.inject, props = GenPagesLifeInfo.props, propsNeedCastKeys = GenPagesLifeInfo.propsNeedCastKeys, emits = GenPagesLifeInfo.emits, components = GenPagesLifeInfo.components, styles = GenPagesLifeInfo.styles)
}
, fun(instance, renderer): GenPagesLifeInfo {
    return GenPagesLifeInfo(instance, renderer)
}
)

val GenPagesMessageSystemNoticeSetup = CreateVueComponent(GenPagesMessageSystemNotice::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesMessageSystemNotice.inheritAttrs, inject = GenPagesMessageSystemNotice.inject, props = GenPagesMessageSystemNotice.props, propsNeedCastKeys = GenPagesMessageSystemNotice.propsNeedCastKeys, emits = GenPagesMessageSystemNotice.emits, components = GenPagesMessageSystemNotice.components, styles = GenPagesMessageSystemNotice.styles)
}
, fun(instance, renderer): GenPagesMessageSystemNotice {
    return GenPagesMessageSystemNotice(instance, renderer)
}
)

val GenPagesMessageServiceCollectionSetup = CreateVueComponent(GenPagesMessageServiceCollection::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesMessageServiceCollection.inheritAttrs, inject = GenPagesMessageServiceCollection.inject, props = GenPagesMessageServiceCollection.props, propsNeedCastKeys = GenPagesMessageServiceCollection.propsNeedCastKeys, emits = GenPagesMessageServiceCollection.emits, components = GenPagesMessageServiceCollection.components, styles = GenPagesMessageServiceCollection.styles)
}
, fun(instance, renderer): GenPagesMessageServiceCollection {
    return GenPagesMessageServiceCollection(instance, renderer)
}
)

val GenPagesMessageOnlineNoticeSetup = CreateVueComponent(GenPagesMessageOnlineNotice::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesMessageOnlineNotice.inheritAttrs, inject = GenPagesMessageOnlineNotice.inject, props = GenPagesMessageOnlineNotice.props, propsNeedCastKeys = GenPagesMessageOnlineNotice.propsNeedCastKeys, emits = GenPagesMessageOnlineNotice.emits, components = GenPagesMessageOnlineNotice.components, styles = GenPagesMessageOnlineNotice.styles)
}
, fun(instance, renderer): GenPagesMessageOnlineNotice {
    return GenPagesMessageOnlineNotice(instance, renderer)
}
)

val GenPagesMessageNewUserSetup = CreateVueComponent(GenPagesMessageNewUser::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesMessageNewUser.inheritAttrs, inject = GenPagesMessageNewUser.inject, props = GenPagesMessageNewUser.props, propsNeedCastKeys = GenPagesMessageNewUser.propsNeedCastKeys, emits = GenPagesMessageNewUser.emits, components = GenPagesMessageNewUser.components, styles = GenPagesMessageNewUser.styles)
}
, fun(instance, renderer): GenPagesMessageNewUser {
    return GenPagesMessageNewUser(instance, renderer)
}
)

val GenPagesHomeInterestedSetup = CreateVueComponent(GenPagesHomeInterested::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesHomeInterested.inheritAttrs, inject = GenPagesHomeInterested.inject, props = GenPagesHomeInterested.props, propsNeedCastKeys = GenPagesHomeInterested.propsNeedCastKeys, emits = GenPagesHomeInterested.emits, components = GenPagesHomeInterested.components, styles = GenPagesHomeInterested.styles)
}
, fun(instance, renderer): GenPagesHomeInterested {
    return GenPagesHomeInterested(instance, renderer)
}
)

val GenPagesUserOtherUserSetup = CreateVueComponent(GenPagesUserOtherUser::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesUserOtherUser.inheritAttrs, inject = GenPagesUserOtherUser.inject, props = GenPagesUserOtherUser.props, propsNeedCastKeys = GenPagesUserOtherUser.propsNeedCastKeys, emits = GenPagesUserOtherUser.emits, components = GenPagesUserOtherUser.components, styles = GenPagesUserOtherUser.styles)
}
, fun(instance, renderer): GenPagesUserOtherUser {
    return GenPagesUserOtherUser(instance, renderer)
}
)

val GenPagesUserIndexSetup = CreateVueComponent(GenPagesUserIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesUserIndex.inheritAttrs, inject = GenPagesUserIndex.inject, props = GenPagesUserIndex.props, propsNeedCastKeys = GenPagesUserIndex.propsNeedCastKeys, emits = GenPagesUserIndex.emits, components = GenPagesUserIndex.components, styles = GenPagesUserIndex.styles)
}
, fun(instance, renderer): GenPagesUserIndex {
    return GenPagesUserIndex(instance, renderer)
}
)

val GenPagesUserEditSetup = CreateVueComponent(GenPagesUserEdit::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesUserEdit.inheritAttrs, inject = GenPagesUserEdit.inject, props = GenPagesUserEdit.props, propsNeedCastKeys = GenPagesUserEdit.propsNeedCastKeys, emits = GenPagesUserEdit.emits, components = GenPagesUserEdit.components, styles = GenPagesUserEdit.styles)
}
, fun(instance, renderer): GenPagesUserEdit {
    return GenPagesUserEdit(instance, renderer)
}
)

val GenPagesUserInterestsSetup = CreateVueComponent(GenPagesUserInterests::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesUserInterests.inheritAttrs, inject = GenPagesUserInterests.inject, props = GenPagesUserInterests.props, propsNeedCastKeys = GenPagesUserInterests.propsNeedCastKeys, emits = GenPagesUserInterests.emits, components = GenPagesUserInterests.components, styles = GenPagesUserInterests.styles)
}
, fun(instance, renderer): GenPagesUserInterests {
    return GenPagesUserInterests(instance, renderer)
}
)

val GenPagesUserSettingSetup = CreateVueComponent(GenPagesUserSetting::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesUserSetting.inheritAttrs, inject = GenPagesUserSetting.inject, props = GenPagesUserSetting.props, propsNeedCastKeys = GenPagesUserSetting.propsNeedCastKeys, emits = GenPagesUserSetting.emits, components = GenPagesUserSetting.components, styles = GenPagesUserSetting.styles)
}
, fun(instance, renderer): GenPagesUserSetting {
    return GenPagesUserSetting(instance, renderer)
}
)

val GenPagesUserAccountSetup = CreateVueComponent(GenPagesUserAccount::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesUserAccount.inheritAttrs, inject = GenPagesUserAccount.inject, props = GenPagesUserAccount.props, propsNeedCastKeys = GenPagesUserAccount.propsNeedCastKeys, emits = GenPagesUserAccount.emits, components = GenPagesUserAccount.components, styles = GenPagesUserAccount.styles)
}
, fun(instance, renderer): GenPagesUserAccount {
    return GenPagesUserAccount(instance, renderer)
}
)

val GenPagesUserChangePhoneSetup = CreateVueComponent(GenPagesUserChangePhone::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesUserChangePhone.inheritAttrs, inject = GenPagesUserChangePhone.inject, props = GenPagesUserChangePhone.props, propsNeedCastKeys = GenPagesUserChangePhone.propsNeedCastKeys, emits = GenPagesUserChangePhone.emits, components = GenPagesUserChangePhone.components, styles = GenPagesUserChangePhone.styles)
}
, fun(instance, renderer): GenPagesUserChangePhone {
    return GenPagesUserChangePhone(instance, renderer)
}
)

val GenPagesUserChangePasswordSetup = CreateVueComponent(GenPagesUserChangePassword::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesUserChangePassword.inheritAttrs, inject = GenPagesUserChangePassword.inject, props = GenPagesUserChangePassword.props, propsNeedCastKeys = GenPagesUserChangePassword.propsNeedCastKeys, emits = GenPagesUserChangePassword.emits, components = GenPagesUserChangePassword.components, styles = GenPagesUserChangePassword.styles)
}
, fun(instance, renderer): GenPagesUserChangePassword {
    return GenPagesUserChangePassword(instance, renderer)
}
)

val GenPagesCommonHelpSetup = CreateVueComponent(GenPagesCommonHelp::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesCommonHelp.inheritAttrs, inject = GenPagesCommonHelp.inject, props = GenPagesCommonHelp.props, propsNeedCastKeys = GenPagesCommonHelp.propsNeedCastKeys, emits = GenPagesCommonHelp.emits, components = GenPagesCommonHelp.components, styles = GenPagesCommonHelp.styles)
}
, fun(instance, renderer): GenPagesCommonHelp {
    return GenPagesCommonHelp(instance, renderer)
}
)

val GenPagesUserVipSetup = CreateVueComponent(GenPagesUserVip::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesUserVip.inheritAttrs, inject = GenPagesUserVip.inject, props = GenPagesUserVip.props, propsNeedCastKeys = GenPagesUserVip.propsNeedCastKeys, emits = GenPagesUserVip.emits, components = GenPagesUserVip.components, styles = GenPagesUserVip.styles)
}
, fun(instance, renderer): GenPagesUserVip {
    return GenPagesUserVip(instance, renderer)
}
)

val GenPagesIndexPasswordSetup = CreateVueComponent(GenPagesIndexPassword::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesIndexPassword.inheritAttrs, inject = GenPagesIndexPassword.inject, props = GenPagesIndexPassword.props, propsNeedCastKeys = GenPagesIndexPassword.propsNeedCastKeys, emits = GenPagesIndexPassword.emits, components = GenPagesIndexPassword.components, styles = GenPagesIndexPassword.styles)
}
, fun(instance, renderer): GenPagesIndexPassword {
    return GenPagesIndexPassword(instance, renderer)
}
)

val GenPagesUserUserOrderSetup = CreateVueComponent(GenPagesUserUserOrder::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesUserUserOrder.inheritAttrs, inject = GenPagesUserUserOrder.inject, props = GenPagesUserUserOrder.props, propsNeedCastKeys = GenPagesUserUserOrder.propsNeedCastKeys, emits = GenPagesUserUserOrder.emits, components = GenPagesUserUserOrder.components, styles = GenPagesUserUserOrder.styles)
}
, fun(instance, renderer): GenPagesUserUserOrder {
    return GenPagesUserUserOrder(instance, renderer)
}
)

val GenPagesUserChatVipSetup = CreateVueComponent(GenPagesUserChatVip::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesUserChatVip.inheritAttrs, inject = GenPagesUserChatVip.inject, props = GenPagesUserChatVip.props, propsNeedCastKeys = GenPagesUserChatVip.propsNeedCastKeys, emits = GenPagesUserChatVip.emits, components = GenPagesUserChatVip.components, styles = GenPagesUserChatVip.styles)
}
, fun(instance, renderer): GenPagesUserChatVip {
    return GenPagesUserChatVip(instance, renderer)
}
)

val GenPagesUserShadowVipSetup = CreateVueComponent(GenPagesUserShadowVip::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesUserShadowVip.inheritAttrs, inject = GenPagesUserShadowVip.inject, props = GenPagesUserShadowVip.props, propsNeedCastKeys = GenPagesUserShadowVip.propsNeedCastKeys, emits = GenPagesUserShadowVip.emits, components = GenPagesUserShadowVip.components, styles = GenPagesUserShadowVip.styles)
}
, fun(instance, renderer): GenPagesUserShadowVip {
    return GenPagesUserShadowVip(instance, renderer)
}
)

val GenPagesUserAuthsSetup = CreateVueComponent(GenPagesUserAuths::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesUserAuths.inheritAttrs, inject = GenPagesUserAuths.inject, props = GenPagesUserAuths.props, propsNeedCastKeys = GenPagesUserAuths.propsNeedCastKeys, emits = GenPagesUserAuths.emits, components = GenPagesUserAuths.components, styles = GenPagesUserAuths.styles)
}
, fun(instance, renderer): GenPagesUserAuths {
    return GenPagesUserAuths(instance, renderer)
}
)

val GenPagesUserAuthSetup = CreateVueComponent(GenPagesUserAuth::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesUserAuth.inheritAttrs, inject = GenPagesUserAuth.inject, props = GenPagesUserAuth.props, propsNeedCastKeys = GenPagesUserAuth.propsNeedCastKeys, emits = GenPagesUserAuth.emits, components = GenPagesUserAuth.components, styles = GenPagesUserAuth.styles)
}
, fun(instance, renderer): GenPagesUserAuth {
    return GenPagesUserAuth(instance, renderer)
}
)

val GenPagesMessageServiceSetup = CreateVueComponent(GenPagesMessageService::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesMessageService.inheritAttrs, inject = GenPagesMessageService.inject, props = GenPagesMessageService.props, propsNeedCastKeys = GenPagesMessageService.propsNeedCastKeys, emits = GenPagesMessageService.emits, components = GenPagesMessageService.components, styles = GenPagesMessageService.styles)
}
, fun(instance, renderer): GenPagesMessageService {
    return GenPagesMessageService(instance, renderer)
}
)

val GenPagesCommonNewVersionSetup = CreateVueComponent(GenPagesCommonNewVersion::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesCommonNewVersion.inheritAttrs, inject = GenPagesCommonNewVersion.inject, props = GenPagesCommonNewVersion.props, propsNeedCastKeys = GenPagesCommonNewVersion.propsNeedCastKeys, emits = GenPagesCommonNewVersion.emits, components = GenPagesCommonNewVersion.components, styles = GenPagesCommonNewVersion.styles)
}
, fun(instance, renderer): GenPagesCommonNewVersion {
    return GenPagesCommonNewVersion(instance, renderer)
}
)

val GenPagesUserReportSetup = CreateVueComponent(GenPagesUserReport::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesUserReport.inheritAttrs, inject = GenPagesUserReport.inject, props = GenPagesUserReport.props, propsNeedCastKeys = GenPagesUserReport.propsNeedCastKeys, emits = GenPagesUserReport.emits, components = GenPagesUserReport.components, styles = GenPagesUserReport.styles)
}
, fun(instance, renderer): GenPagesUserReport {
    return GenPagesUserReport(instance, renderer)
}
)

val GenPagesCommonFaceAuthSetup = CreateVueComponent(GenPagesCommonFaceAuth::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesCommonFaceAuth.inheritAttrs, inject = GenPagesCommonFaceAuth.inject, props = GenPagesCommonFaceAuth.props, propsNeedCastKeys = GenPagesCommonFaceAuth.propsNeedCastKeys, emits = GenPagesCommonFaceAuth.emits, components = GenPagesCommonFaceAuth.components, styles = GenPagesCommonFaceAuth.styles)
}
, fun(instance, renderer): GenPagesCommonFaceAuth {
    return GenPagesCommonFaceAuth(instance, renderer)
}
)

val GenPagesUserLogoutSetup = CreateVueComponent(GenPagesUserLogout::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesUserLogout.inheritAttrs, inject = GenPagesUserLogout.inject, props = GenPagesUserLogout.props, propsNeedCastKeys = GenPagesUserLogout.propsNeedCastKeys, emits = GenPagesUserLogout.emits, components = GenPagesUserLogout.components, styles = GenPagesUserLogout.styles)
}
, fun(instance, renderer): GenPagesUserLogout {
    return GenPagesUserLogout(instance, renderer)
}
)

val GenPagesIndexSignSetup = CreateVueComponent(GenPagesIndexSign::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesIndexSign.inheritAttrs, inject = GenPagesIndexSign.inject, props = GenPagesIndexSign.props, propsNeedCastKeys = GenPagesIndexSign.propsNeedCastKeys, emits = GenPagesIndexSign.emits, components = GenPagesIndexSign.components, styles = GenPagesIndexSign.styles)
}
, fun(instance, renderer): GenPagesIndexSign {
    return GenPagesIndexSign(instance, renderer)
}
)

val GenPagesIndexInterestsSetup = CreateVueComponent(GenPagesIndexInterests::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesIndexInterests.inheritAttrs, inject = GenPagesIndexInterests.inject, props = GenPagesIndexInterests.props, propsNeedCastKeys = GenPagesIndexInterests.propsNeedCastKeys, emits = GenPagesIndexInterests.emits, components = GenPagesIndexInterests.components, styles = GenPagesIndexInterests.styles)
}
, fun(instance, renderer): GenPagesIndexInterests {
    return GenPagesIndexInterests(instance, renderer)
}
)

val GenPagesCommonPermissionSetup = CreateVueComponent(GenPagesCommonPermission::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesCommonPermission.inheritAttrs, inject = GenPagesCommonPermission.inject, props = GenPagesCommonPermission.props, propsNeedCastKeys = GenPagesCommonPermission.propsNeedCastKeys, emits = GenPagesCommonPermission.emits, components = GenPagesCommonPermission.components, styles = GenPagesCommonPermission.styles)
}
, fun(instance, renderer): GenPagesCommonPermission {
    return GenPagesCommonPermission(instance, renderer)
}
)

val GenPagesIndexSearchSetup = CreateVueComponent(GenPagesIndexSearch::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesIndexSearch.inheritAttrs, inject = GenPagesIndexSearch.inject, props = GenPagesIndexSearch.props, propsNeedCastKeys = GenPagesIndexSearch.propsNeedCastKeys, emits = GenPagesIndexSearch.emits, components = GenPagesIndexSearch.components, styles = GenPagesIndexSearch.styles)
}
, fun(instance, renderer): GenPagesIndexSearch {
    return GenPagesIndexSearch(instance, renderer)
}
)

val GenPagesIdeaIdeaInfoSetup = CreateVueComponent(GenPagesIdeaIdeaInfo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesIdeaIdeaInfo.inheritAttrs, inject = GenPagesIdeaIdeaInfo.inject, props = GenPagesIdeaIdeaInfo.props, propsNeedCastKeys = GenPagesIdeaIdeaInfo.propsNeedCastKeys, emits = GenPagesIdeaIdeaInfo.emits, components = GenPagesIdeaIdeaInfo.components, styles = GenPagesIdeaIdeaInfo.styles)
}
, fun(instance, renderer): GenPagesIdeaIdeaInfo {
    return GenPagesIdeaIdeaInfo(instance, renderer)
}
)

val GenPagesIdeaPostSetup = CreateVueComponent(GenPagesIdeaPost::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesIdeaPost.inheritAttrs, inject = GenPagesIdeaPost.inject, props = GenPagesIdeaPost.props, propsNeedCastKeys = GenPagesIdeaPost.propsNeedCastKeys, emits = GenPagesIdeaPost.emits, components = GenPagesIdeaPost.components, styles = GenPagesIdeaPost.styles)
}
, fun(instance, renderer): GenPagesIdeaPost {
    return GenPagesIdeaPost(instance, renderer)
}
)

val GenPagesUserAdvancedSetup = CreateVueComponent(GenPagesUserAdvanced::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesUserAdvanced.inheritAttrs, inject = GenPagesUserAdvanced.inject, props = GenPagesUserAdvanced.props, propsNeedCastKeys = GenPagesUserAdvanced.propsNeedCastKeys, emits = GenPagesUserAdvanced.emits, components = GenPagesUserAdvanced.components, styles = GenPagesUserAdvanced.styles)
}
, fun(instance, renderer): GenPagesUserAdvanced {
    return GenPagesUserAdvanced(instance, renderer)
}
)

val GenPagesUserInviteSetup = CreateVueComponent(GenPagesUserInvite::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesUserInvite.inheritAttrs, inject = GenPagesUserInvite.inject, props = GenPagesUserInvite.props, propsNeedCastKeys = GenPagesUserInvite.propsNeedCastKeys, emits = GenPagesUserInvite.emits, components = GenPagesUserInvite.components, styles = GenPagesUserInvite.styles)
}
, fun(instance, renderer): GenPagesUserInvite {
    return GenPagesUserInvite(instance, renderer)
}
)

/**
 * The domi-picker component pages use through resolveEasyComponent; the lower-case name in IndexKt.kt
 * is set to the same registration when this one is built.
 */
val GenUniModulesDomiPickerComponentsDomiPickerDomiPickerClass: CreateVueComponent = CreateVueComponent(GenUniModulesDomiPickerComponentsDomiPickerDomiPicker::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = GenUniModulesDomiPickerComponentsDomiPickerDomiPicker.name, type = "component", inheritAttrs = GenUniModulesDomiPickerComponentsDomiPickerDomiPicker.inheritAttrs, inject = GenUniModulesDomiPickerComponentsDomiPickerDomiPicker.inject, props = GenUniModulesDomiPickerComponentsDomiPickerDomiPicker.props, propsNeedCastKeys = GenUniModulesDomiPickerComponentsDomiPickerDomiPicker.propsNeedCastKeys, emits = GenUniModulesDomiPickerComponentsDomiPickerDomiPicker.emits, components = GenUniModulesDomiPickerComponentsDomiPickerDomiPicker.components, styles = GenUniModulesDomiPickerComponentsDomiPickerDomiPicker.styles)
}
, fun(instance, renderer): GenUniModulesDomiPickerComponentsDomiPickerDomiPicker {
    // This factory ignores renderer because the component's constructor takes the instance alone.
    return GenUniModulesDomiPickerComponentsDomiPickerDomiPicker(instance)
}
).also {
    // Runs once, right after CreateVueComponent returns, while this top-level val is being
    // initialized. Until the file's class has loaded, the lower-case variable keeps whatever it
    // held before.
    genUniModulesDomiPickerComponentsDomiPickerDomiPickerClass = it
}

val GenPagesHomeIndexSetup = CreateVueComponent(GenPagesHomeIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesHomeIndex.inheritAttrs, inject = GenPagesHomeIndex.inject, props = GenPagesHomeIndex.props, propsNeedCastKeys = GenPagesHomeIndex.propsNeedCastKeys, emits = GenPagesHomeIndex.emits, components = GenPagesHomeIndex.components, styles = GenPagesHomeIndex.styles)
}
, fun(instance, renderer): GenPagesHomeIndex {
    return GenPagesHomeIndex(instance, renderer)
}
)

val GenPagesLifeIndexSetup = CreateVueComponent(GenPagesLifeIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesLifeIndex.inheritAttrs, inject = GenPagesLifeIndex.inject, props = GenPagesLifeIndex.props, propsNeedCastKeys = GenPagesLifeIndex.propsNeedCastKeys, emits = GenPagesLifeIndex.emits, components = GenPagesLifeIndex.components, styles = GenPagesLifeIndex.styles)
}
, fun(instance, renderer): GenPagesLifeIndex {
    return GenPagesLifeIndex(instance, renderer)
}
)

val GenPagesIndexQuestionSetup = CreateVueComponent(GenPagesIndexQuestion::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesIndexQuestion.inheritAttrs, inject = GenPagesIndexQuestion.inject, props = GenPagesIndexQuestion.props, propsNeedCastKeys = GenPagesIndexQuestion.propsNeedCastKeys, emits = GenPagesIndexQuestion.emits, components = GenPagesIndexQuestion.components, styles = GenPagesIndexQuestion.styles)
}
, fun(instance, renderer): GenPagesIndexQuestion {
    return GenPagesIndexQuestion(instance, renderer)
}
)

val GenPagesIdeaIndexSetup = CreateVueComponent(GenPagesIdeaIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesIdeaIndex.inheritAttrs, inject = GenPagesIdeaIndex.inject, props = GenPagesIdeaIndex.props, propsNeedCastKeys = GenPagesIdeaIndex.propsNeedCastKeys, emits = GenPagesIdeaIndex.emits, components = GenPagesIdeaIndex.components, styles = GenPagesIdeaIndex.styles)
}
, fun(instance, renderer): GenPagesIdeaIndex {
    return GenPagesIdeaIndex(instance, renderer)
}
)

val GenPagesIdeaInfoSetup = CreateVueComponent(GenPagesIdeaInfo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesIdeaInfo.inheritAttrs, inject = GenPagesIdeaInfo.inject, props = GenPagesIdeaInfo.props, propsNeedCastKeys = GenPagesIdeaInfo.propsNeedCastKeys, emits = GenPagesIdeaInfo.emits, components = GenPagesIdeaInfo.components, styles = GenPagesIdeaInfo.styles)
}
, fun(instance, renderer): GenPagesIdeaInfo {
    return GenPagesIdeaInfo(instance, renderer)
}
)

/**
 * Registers the page from GenPagesUserLife.kt. Reading GenPagesUserLife.styles here triggers the
 * lazy build from styles0 on first use. Because that companion's other maps are empty, the options
 * carry little besides styles and inheritAttrs true.
 */
val GenPagesUserLifeSetup = CreateVueComponent(GenPagesUserLife::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesUserLife.inheritAttrs, inject = GenPagesUserLife.inject, props = GenPagesUserLife.props, propsNeedCastKeys = GenPagesUserLife.propsNeedCastKeys, emits = GenPagesUserLife.emits, components = GenPagesUserLife.components, styles = GenPagesUserLife.styles)
}
, fun(instance, renderer): GenPagesUserLife {
    // Building the page runs its constructor, which registers the onLoad callback. The list data
    // starts from data(), with page 1 and no posts.
    return GenPagesUserLife(instance, renderer)
}
)

/**
 * Declared right after the GenPagesUserLife entry. Nothing depends on this order beyond the
 * sequence in which the two values are initialized.
 */
val GenPagesUserIdeaSetup = CreateVueComponent(GenPagesUserIdea::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesUserIdea.inheritAttrs, inject = GenPagesUserIdea.inject, props = GenPagesUserIdea.props, propsNeedCastKeys = GenPagesUserIdea.propsNeedCastKeys, emits = GenPagesUserIdea.emits, components = GenPagesUserIdea.components, styles = GenPagesUserIdea.styles)
}
, fun(instance, renderer): GenPagesUserIdea {
    return GenPagesUserIdea(instance, renderer)
}
)

val GenPagesMessageIndexSetup = CreateVueComponent(GenPagesMessageIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesMessageIndex.inheritAttrs, inject = GenPagesMessageIndex.inject, props = GenPagesMessageIndex.props, propsNeedCastKeys = GenPagesMessageIndex.propsNeedCastKeys, emits = GenPagesMessageIndex.emits, components = GenPagesMessageIndex.components, styles = GenPagesMessageIndex.styles)
}
, fun(instance, renderer): GenPagesMessageIndex {
    return GenPagesMessageIndex(instance, renderer)
}
)

/**
 * The last top-level val in the file, so every value declared above it is already set when this
 * one is built.
 */
val GenPagesMessageChatSetup = CreateVueComponent(GenPagesMessageChat::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(name = "", type = "page", inheritAttrs = GenPagesMessageChat.inheritAttrs, inject = GenPagesMessageChat.inject, props = GenPagesMessageChat.props, propsNeedCastKeys = GenPagesMessageChat.propsNeedCastKeys, emits = GenPagesMessageChat.emits, components = GenPagesMessageChat.components, styles = GenPagesMessageChat.styles)
}
, fun(instance, renderer): GenPagesMessageChat {
    return GenPagesMessageChat(instance, renderer)
}
)
