package uni.UNIF079355

import io.dcloud.uniapp.framework.UniPageMeta
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uM

// The page component references, the entry point that mounts the app, and the registration of
// the page routes.
fun main(app: UniNativeApp) {
    // Routes and app config are set before createApp runs, so both are in place by the time the
    // app is mounted. definePageRoutes pushes onto the shared __uniRoutes list, so calling it a
    // second time would append every route again.
    definePageRoutes();
    defineAppConfig();
    // The cast fails with an exception if the "app" entry is missing, null or not a VueApp, and
    // main stops before anything is mounted.
    val vueApp = createApp()["app"] as VueApp;
    // Mounting comes last so that every route and the config registered above already exist when
    // the root component is attached.
    vueApp.mount(app, GenUniApp()) 
}

/**
 * Each wrapper below is a top-level property of this file, so all of them are built before main
 * runs and before definePageRoutes reads them. The loader returns a promise that is already
 * resolved with the setup object, so the loader itself does no waiting or fetching. The setup
 * reference is read only when the loader is called.
 */
val GenPagesIndexStartClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesIndexStartStartSetup)
    }
    )
val GenPagesIndexIndexClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesIndexIndexSetup)
    }
    )
val GenPagesIndexLoginClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesIndexLoginSetup)
    }
    )
val GenPagesCommonWebviewClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesCommonWebviewSetup)
    }
    )
val GenPagesIndexCodeClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesIndexCodeSetup)
    }
    )
val GenPagesIndexSelectSexClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesIndexSelectSexSetup)
    }
    )
val GenPagesIndexUserOrderClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesIndexUserOrderSetup)
    }
    )
val GenPagesIndexImproveClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesIndexImproveSetup)
    }
    )
val GenPagesLifeIndexClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesLifeIndexSetup)
    }
    )
val GenPagesLifeLabelListClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesLifeLabelListSetup)
    }
    )
val GenPagesLifePublishClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesLifePublishSetup)
    }
    )
val GenPagesLifeInfoClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesLifeInfoSetup)
    }
    )
val GenPagesIdeaIndexClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesIdeaIndexSetup)
    }
    )
val GenPagesIdeaInfoClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesIdeaInfoSetup)
    }
    )
val GenPagesMessageIndexClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesMessageIndexSetup)
    }
    )
val GenPagesMessageSystemNoticeClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesMessageSystemNoticeSetup)
    }
    )
val GenPagesMessageServiceCollectionClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesMessageServiceCollectionSetup)
    }
    )
val GenPagesMessageOnlineNoticeClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesMessageOnlineNoticeSetup)
    }
    )
val GenPagesMessageNewUserClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesMessageNewUserSetup)
    }
    )
val GenPagesHomeIndexClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesHomeIndexSetup)
    }
    )
val GenPagesHomeInterestedClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesHomeInterestedSetup)
    }
    )
val GenPagesMessageChatClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesMessageChatSetup)
    }
    )
val GenPagesUserOtherUserClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesUserOtherUserSetup)
    }
    )
val GenPagesUserIndexClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesUserIndexSetup)
    }
    )
val GenPagesUserEditClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesUserEditSetup)
    }
    )
val GenPagesUserInterestsClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesUserInterestsSetup)
    }
    )
val GenPagesUserLifeClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesUserLifeSetup)
    }
    )
val GenPagesUserIdeaClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesUserIdeaSetup)
    }
    )
val GenPagesUserSettingClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesUserSettingSetup)
    }
    )
val GenPagesUserAccountClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesUserAccountSetup)
    }
    )
val GenPagesUserChangePhoneClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesUserChangePhoneSetup)
    }
    )
val GenPagesUserChangePasswordClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesUserChangePasswordSetup)
    }
    )
val GenPagesCommonHelpClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesCommonHelpSetup)
    }
    )
val GenPagesUserVipClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesUserVipSetup)
    }
    )
val GenPagesIndexPasswordClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesIndexPasswordSetup)
    }
    )
val GenPagesUserUserOrderClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesUserUserOrderSetup)
    }
    )
val GenPagesUserChatVipClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesUserChatVipSetup)
    }
    )
val GenPagesUserShadowVipClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesUserShadowVipSetup)
    }
    )
val GenPagesUserAuthsClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesUserAuthsSetup)
    }
    )
val GenPagesUserAuthClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesUserAuthSetup)
    }
    )
val GenPagesMessageServiceClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesMessageServiceSetup)
    }
    )
val GenPagesCommonNewVersionClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesCommonNewVersionSetup)
    }
    )
val GenPagesUserReportClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesUserReportSetup)
    }
    )
val GenPagesCommonFaceAuthClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesCommonFaceAuthSetup)
    }
    )
val GenPagesUserLogoutClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesUserLogoutSetup)
    }
    )
val GenPagesIndexSignClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesIndexSignSetup)
    }
    )
val GenPagesIndexInterestsClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesIndexInterestsSetup)
    }
    )
val GenPagesCommonPermissionClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesCommonPermissionSetup)
    }
    )
val GenPagesIndexQuestionClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesIndexQuestionSetup)
    }
    )
val GenPagesIndexSearchClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesIndexSearchSetup)
    }
    )
val GenPagesIdeaIdeaInfoClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesIdeaIdeaInfoSetup)
    }
    )
val GenPagesIdeaPostClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesIdeaPostSetup)
    }
    )
val GenPagesUserAdvancedClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesUserAdvancedSetup)
    }
    )
val GenPagesUserInviteClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesUserInviteSetup)
    }
    )
/**
 * Routes are pushed in source order, so their order in __uniRoutes matches this list. Adding a
 * page takes two edits: a wrapper property above and a push line here. Each path is relative, with
 * no leading slash and no file extension.
 */
fun definePageRoutes() {
    // This is the first route pushed and the only one with isQuit set to true; every other route
    // passes false.
    __uniRoutes.push(UniPageRoute(path = "pages/index/start", component = GenPagesIndexStartClass, meta = UniPageMeta(isQuit = true), style = _uM("navigationBarTitleText" to "")));
    // Every route passes the same style map with a single navigationBarTitleText key. A page that
    // needs its own style gets its own map here.
    __uniRoutes.push(UniPageRoute(path = "pages/index/index", component = GenPagesIndexIndexClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/index/login", component = GenPagesIndexLoginClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/common/webview", component = GenPagesCommonWebviewClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/index/code", component = GenPagesIndexCodeClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/index/select_sex", component = GenPagesIndexSelectSexClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    // This path and "pages/user/user_order" are separate routes backed by different components,
    // GenPagesIndexUserOrderClass and GenPagesUserUserOrderClass.
    __uniRoutes.push(UniPageRoute(path = "pages/index/user_order", component = GenPagesIndexUserOrderClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/index/improve", component = GenPagesIndexImproveClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/life/index", component = GenPagesLifeIndexClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/life/label_list", component = GenPagesLifeLabelListClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/life/publish", component = GenPagesLifePublishClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/life/info", component = GenPagesLifeInfoClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/idea/index", component = GenPagesIdeaIndexClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    // This path and "pages/idea/idea_info" are separate routes with separate components, so
    // navigating by the wrong path opens the other page.
    __uniRoutes.push(UniPageRoute(path = "pages/idea/info", component = GenPagesIdeaInfoClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/message/index", component = GenPagesMessageIndexClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/message/system_notice", component = GenPagesMessageSystemNoticeClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/message/service_collection", component = GenPagesMessageServiceCollectionClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/message/online_notice", component = GenPagesMessageOnlineNoticeClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/message/new_user", component = GenPagesMessageNewUserClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/home/index", component = GenPagesHomeIndexClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/home/interested", component = GenPagesHomeInterestedClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/message/chat", component = GenPagesMessageChatClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/user/other_user", component = GenPagesUserOtherUserClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/user/index", component = GenPagesUserIndexClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/user/edit", component = GenPagesUserEditClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    // This path and "pages/index/interests" share a last segment but resolve to different
    // components.
    __uniRoutes.push(UniPageRoute(path = "pages/user/interests", component = GenPagesUserInterestsClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/user/life", component = GenPagesUserLifeClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/user/idea", component = GenPagesUserIdeaClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/user/setting", component = GenPagesUserSettingClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/user/account", component = GenPagesUserAccountClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/user/change_phone", component = GenPagesUserChangePhoneClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/user/change_password", component = GenPagesUserChangePasswordClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/common/help", component = GenPagesCommonHelpClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/user/vip", component = GenPagesUserVipClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/index/password", component = GenPagesIndexPasswordClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/user/user_order", component = GenPagesUserUserOrderClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/user/chat_vip", component = GenPagesUserChatVipClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/user/shadow_vip", component = GenPagesUserShadowVipClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    // "auths" and "auth" differ by one letter and map to different components,
    // GenPagesUserAuthsClass and GenPagesUserAuthClass.
    __uniRoutes.push(UniPageRoute(path = "pages/user/auths", component = GenPagesUserAuthsClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/user/auth", component = GenPagesUserAuthClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/message/service", component = GenPagesMessageServiceClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/common/new_version", component = GenPagesCommonNewVersionClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/user/report", component = GenPagesUserReportClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/common/face_auth", component = GenPagesCommonFaceAuthClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/user/logout", component = GenPagesUserLogoutClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/index/sign", component = GenPagesIndexSignClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/index/interests", component = GenPagesIndexInterestsClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/common/permission", component = GenPagesCommonPermissionClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/index/question", component = GenPagesIndexQuestionClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/index/search", component = GenPagesIndexSearchClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/idea/idea_info", component = GenPagesIdeaIdeaInfoClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/idea/post", component = GenPagesIdeaPostClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/user/advanced", component = GenPagesUserAdvancedClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/user/invite", component = GenPagesUserInviteClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
}
