/*
 * Wires the app's Android entry point to a set of REST request helpers, page routes, app config
 * and translation helpers. Every request helper writes method, url and data onto the one shared
 * http object and returns the promise from http.send(), so each call replaces the fields the
 * previous call left. main first registers all page routes and fills __uniConfig, then builds the
 * Vue app with i18n installed and mounts it. The $i18n and $locale extension properties on
 * VueComponent read and write single lateinit top-level fields, while $t, $tc, $d and $n go
 * through lime_i18n. Nine boolean refresh flags sit at package level, all starting false.
 */
package uni.UNIF079355

import io.dcloud.uniapp.vue.createSSRApp
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uniapp.framework.UniPageMeta
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uts._uM
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.getUniApp
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts._uA

/**
 * Package-level mutable flags, each starting false; being top-level vars there is one copy per
 * process, seen by any code in the package that reads or sets them.
 */
var userInviteRefreshStatus:Boolean = false
var ideaIndexRefreshStatus:Boolean = false
var ideaInfoRefreshStatus:Boolean = false
var onlineNoticeRefreshStatus:Boolean = false
var newUserRefreshStatus:Boolean = false
var userLifeRefreshStatus:Boolean = false
var userIdeaRefreshStatus:Boolean = false
var ideaIdeaInfoRefreshStatus:Boolean = false
var messageIndexRefreshStatus:Boolean = false
/**
 * Requests a page of answers for id by GET; unlike the other paged helpers, page, limit and sort
 * have no defaults, so every caller must pass all four.
 */
fun answer(id:String,page:Number,limit:Number,sort:Number):UTSPromise<Any> {
    // Method, url and data are assigned before send() because send takes no arguments and so can
    // only work from what the shared object holds at that moment.
    http.method = "GET";
    http.url = "/api/v100/answer";
    http.data = _uO(
            "id" to id,
    "page" to page,
    "limit" to limit,
    "sort" to sort
    );
    // The promise from send is returned as is; none of these helpers attach then or catch, so
    // success and failure handling is left to the caller.
    return http.send();
}
/**
 * Posts content as an answer to the item with the given id; both strings are sent as given,
 * including empty ones.
 */
fun questionAnswer(id:String,content:String):UTSPromise<Any> {
    http.method = "POST";
    http.url = "/api/v100/question_answer";
    http.data = _uO(
            "id" to id,
    "content" to content
    );
    return http.send();
}
fun collect(id:String):UTSPromise<Any> {
    http.method = "POST";
    http.url = "/api/v100/question_collect";
    http.data = _uO(
            "id" to id
    );
    return http.send();
}
/**
 * Defaults give the first page of 20 items, e.g. myAnswer() sends page=1, limit=20 and myAnswer(3)
 * sends page=3, limit=20.
 */
fun myAnswer(page:Number = 1,limit:Number = 20):UTSPromise<Any> {
    http.method = "GET";
    http.url = "/api/v100/my_answer";
    http.data = _uO(
            "page" to page,
    "limit" to limit
    );
    return http.send();
}
fun delMyAnswer(id:String):UTSPromise<Any> {
    http.method = "POST";
    http.url = "/api/v100/del_my_answer";
    http.data = _uO(
            "id" to id
    );
    return http.send();
}
/**
 * Builds data with content and image first, then adds city only when it is non-zero, so 0 stands
 * for no city. Example: add(0, "hi") sends content "hi" and image ""; add(12, "hi") also sends
 * city 12. With all defaults, content and image go out as empty strings.
 */
fun add(city:Number = 0,content:String = "",image:String = ""):UTSPromise<Any> {
    http.method = "POST";
    http.url = "/api/v100/invite_add";
    http.data = _uO(
            "content" to content,
    "image" to image
    );
    // Compared with numberEquals rather than ==, since Kotlin's == on two Number objects of
    // different boxed types, such as Int 0 and Double 0.0, is false.
    if (!numberEquals(city, 0)) {
        (http.data!!)["city"] = city;
    }
    return http.send();
}
/**
 * Sends no parameters when city is 0 and a single city key otherwise, e.g. tuijian(7) sends city
 * 7.
 */
fun tuijian(city:Number = 0):UTSPromise<Any> {
    http.method = "GET";
    http.url = "/api/v100/invite_tuijian";
    // data is reset to null first so that, for city 0, the request does not carry the map left by
    // the previous helper.
    http.data = null;
    if (!numberEquals(city, 0)) {
        http.data = _uO(
                "city" to city
        );
    }
    return http.send();
}
/**
 * Paged invite list with the same defaults as myAnswer, page 1 and limit 20.
 */
fun index(page:Number = 1,limit:Number = 20):UTSPromise<Any> {
    http.method = "GET";
    http.url = "/api/v100/invite_index";
    http.data = _uO(
            "page" to page,
    "limit" to limit
    );
    return http.send();
}
fun wangto(id:String):UTSPromise<Any> {
    http.method = "POST";
    http.url = "/api/v100/invite_wangto";
    http.data = _uO(
            "id" to id
    );
    return http.send();
}
fun myInvite(page:Number = 1,limit:Number = 20):UTSPromise<Any> {
    http.method = "GET";
    http.url = "/api/v100/my_invite";
    http.data = _uO(
            "page" to page,
    "limit" to limit
    );
    return http.send();
}
fun delInvite(id:String):UTSPromise<Any> {
    http.method = "POST";
    http.url = "/api/v100/del_invite";
    http.data = _uO(
            "id" to id
    );
    return http.send();
}
/**
 * Sends explicit null data so that no parameters from an earlier request ride along.
 */
fun homeIndex():UTSPromise<Any> {
    http.method = "GET";
    http.url = "/api/v100/index";
    http.data = null;
    return http.send();
}
/**
 * The parameter is named uid but is sent under the key id, as in interested; the request carries
 * no uid key.
 */
fun recommend(uid:String):UTSPromise<Any> {
    http.method = "POST";
    http.url = "/api/v100/recommend";
    http.data = _uO(
            "id" to uid
    );
    return http.send();
}
fun interested(uid:String):UTSPromise<Any> {
    http.method = "POST";
    http.url = "/api/v100/interested";
    http.data = _uO(
            "id" to uid
    );
    return http.send();
}
fun interestedCount():UTSPromise<Any> {
    http.method = "GET";
    http.url = "/api/v100/interested_count";
    return http.send();
}
fun homeInterestedList(page:Number = 1,limit:Number = 20):UTSPromise<Any> {
    http.method = "GET";
    http.url = "/api/v100/interested_list";
    http.data = _uO(
            "page" to page,
    "limit" to limit
    );
    return http.send();
}
/**
 * Despite its generic name, this posts only to the interested_remove endpoint with one id.
 */
fun remove(id:String):UTSPromise<Any> {
    http.method = "POST";
    http.url = "/api/v100/interested_remove";
    http.data = _uO(
            "id" to id
    );
    return http.send();
}
/**
 * Posts the id to the chat endpoint; no state is kept here, the returned promise is all the caller
 * gets.
 */
fun startChat(id:String):UTSPromise<Any> {
    http.method = "POST";
    http.url = "/api/v100/chat";
    http.data = _uO(
            "id" to id
    );
    return http.send();
}
/**
 * Creates the app from GenAppClass with i18n installed and wraps it in a UTSJSONObject under the
 * key app, which main reads back with a cast to VueApp.
 */
fun createApp():UTSJSONObject {
    val app = createSSRApp(GenAppClass).also {
        // use runs while the app is being built, so i18n is installed before main mounts the app.
        it.use(i18n)
    };
    return _uO(
            "app" to app
    );
}
// The page component references, the entry point that mounts the app, and the registration of
// the page routes.
fun main(app: UniNativeApp) {
    // Routes and config are filled before the app is created and mounted, so __uniRoutes already
    // lists the entry page /pages/index/start and __uniConfig.ready is true when mounting starts.
    definePageRoutes();
    defineAppConfig();
    // The cast throws if the app entry is not a VueApp; createApp stores the createSSRApp result
    // there.
    val vueApp = createApp()["app"] as VueApp;
    // Mounts onto the native app with a fresh GenUniApp instance.
    vueApp.mount(app, GenUniApp()) 
}

/**
 * Each page class is an async component whose loader returns an already resolved promise of the
 * page's setup component, so loading finishes without waiting; the same pattern repeats for every
 * page below, one for each route registered in definePageRoutes.
 */
val GenPagesIndexStartClass: CreateVueComponent = defineAsyncComponent(fun(): UTSPromise<CreateVueComponent> {
        return UTSPromise.resolve(GenPagesIndexStartSetup)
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
 * Appends one route per page, 54 in all, each pairing a path written without a leading slash with
 * its async component and an empty navigation bar title. push appends, so calling this twice would
 * register every path twice; main calls it once.
 */
fun definePageRoutes() {
    // Only the start page has isQuit = true; it is also the entry page set in defineAppConfig and
    // the url of __uniLaunchPage.
    __uniRoutes.push(UniPageRoute(path = "pages/index/start", component = GenPagesIndexStartClass, meta = UniPageMeta(isQuit = true), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/index/index", component = GenPagesIndexIndexClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/index/login", component = GenPagesIndexLoginClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/common/webview", component = GenPagesCommonWebviewClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/index/code", component = GenPagesIndexCodeClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/index/select_sex", component = GenPagesIndexSelectSexClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/index/user_order", component = GenPagesIndexUserOrderClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/index/improve", component = GenPagesIndexImproveClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/life/index", component = GenPagesLifeIndexClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/life/label_list", component = GenPagesLifeLabelListClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/life/publish", component = GenPagesLifePublishClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/life/info", component = GenPagesLifeInfoClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
    __uniRoutes.push(UniPageRoute(path = "pages/idea/index", component = GenPagesIdeaIndexClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "")));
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
// Top-level declarations holding the app-wide tab bar and launch page maps, the app
// configuration setup, the i18n and locale globals with their extension accessors,
// the translation helpers, and the app lookup.

val __uniTabBar: Map<String, Any?> = _uM("list" to _uA(
    _uM(
        "pagePath" to "pages/home/index",
        "iconPath" to "/static/candy_gray.png",
        "selectedIconPath" to "/static/candy.png",
        "text" to "\u534a\u7cd6"
    ),
    _uM(
        "pagePath" to "pages/idea/index",
        "iconPath" to "/static/idea_gray.png",
        "selectedIconPath" to "/static/idea_white.png",
        "text" to "\u9080\u7ea6"
    ),
    _uM(
        "pagePath" to "pages/life/index",
        "iconPath" to "/static/life_gray.png",
        "selectedIconPath" to "/static/life_white.png",
        "text" to "\u751f\u6d3b"
    ),
    _uM(
        "pagePath" to "pages/message/index",
        "iconPath" to "/static/message_gray.png",
        "selectedIconPath" to "/static/message_white.png",
        "text" to "\u6d88\u606f"
    ),
    _uM(
        "pagePath" to "pages/user/index",
        "iconPath" to "/static/me_gray.png",
        "selectedIconPath" to "/static/me_white.png",
        "text" to "\u6211\u7684"
    )
), "color" to "#4D4D4D", "selectedColor" to "#FFFFFF", "backgroundColor" to "#1A1A1A");
/**
 * Launch page map whose url is the same start page as the entry path, written without the leading
 * slash like the route paths.
 */
val __uniLaunchPage: Map<String, Any?> = _uM("url" to "pages/index/start", "style" to _uM("navigationBarTitleText" to ""));
/**
 * Fills the global __uniConfig in a fixed order, setting ready last so the config is complete
 * before it is flagged ready.
 */
fun defineAppConfig() {
    // The entry path keeps a leading slash, while the route paths pushed in definePageRoutes do
    // not.
    __uniConfig.entryPagePath = "/pages/index/start";
    // navigationStyle custom turns off the framework's default navigation bar, which fits every
    // route's empty title text; pages are locked to portrait.
    __uniConfig.globalStyle = _uM(
        "navigationBarTextStyle" to "black",
        "navigationBarTitleText" to "",
        "navigationBarBackgroundColor" to "#F8F8F8",
        "backgroundColor" to "#F8F8F8",
        "navigationStyle" to "custom",
        "pageOrientation" to "portrait",
    );
    // Builds a new map on every call and never returns null, even though its type allows it.
    // Paths, icons and colors match the __uniTabBar map above, and each pagePath is also a
    // registered route.
    __uniConfig.getTabBarConfig = fun(): Map<String, Any>? {
        return _uM(
            "backgroundColor" to "#1A1A1A",
            "color" to "#4D4D4D",
            "selectedColor" to "#FFFFFF",
            "list" to _uA(
                _uM(
                    "pagePath" to "pages/home/index",
                    "iconPath" to "/static/candy_gray.png",
                    "selectedIconPath" to "/static/candy.png",
                    "text" to "半糖",
                ),
                _uM(
                    "pagePath" to "pages/idea/index",
                    "iconPath" to "/static/idea_gray.png",
                    "selectedIconPath" to "/static/idea_white.png",
                    "text" to "邀约",
                ),
                _uM(
                    "pagePath" to "pages/life/index",
                    "iconPath" to "/static/life_gray.png",
                    "selectedIconPath" to "/static/life_white.png",
                    "text" to "生活",
                ),
                _uM(
                    "pagePath" to "pages/message/index",
                    "iconPath" to "/static/message_gray.png",
                    "selectedIconPath" to "/static/message_white.png",
                    "text" to "消息",
                ),
                _uM(
                    "pagePath" to "pages/user/index",
                    "iconPath" to "/static/me_gray.png",
                    "selectedIconPath" to "/static/me_white.png",
                    "text" to "我的",
                ),
            ),
        );
    };
    // tabBar holds the result of a single call, so replacing getTabBarConfig later does not change
    // tabBar until it is reassigned.
    __uniConfig.tabBar = __uniConfig.getTabBarConfig();
    __uniConfig.conditionUrl = "";
    __uniConfig.uniIdRouter = _uM();
    // Set last so anything that checks ready finds the fields above already assigned.
    __uniConfig.ready = true;
}
/**
 * Backing fields for the $i18n and $locale extension properties; being lateinit, reading either
 * before it is assigned throws UninitializedPropertyAccessException.
 */
lateinit var `___$i18n`: UvueI18n;
lateinit var `___$locale`: Ref<String>;
/**
 * Extension properties cannot hold state of their own, so every VueComponent reads and writes the
 * same top-level field; setting $i18n on one component changes it for all.
 */
var VueComponent.`$i18n`: UvueI18n
    get() = `___$i18n`
    set(value) {
        `___$i18n` = value
    };
/**
 * Same single shared field for $locale, so all components hold one Ref and see the same value.
 */
var VueComponent.`$locale`: Ref<String>
    get() = `___$locale`
    set(value) {
        `___$locale` = value
    };
// A string passed as values is taken as the locale.
fun VueComponent.`$t`(key: String, values: Any? = null, locale: String? = null): String {
    // Parameters are copied into locals because Kotlin parameters are read-only and may be swapped
    // below.
    var _val = values;
    var _locale = locale;
    // Example: $t("title", "en") reaches lime_i18n with values null and locale "en"; $t("title",
    // obj) passes obj through with the locale argument unchanged.
    if (UTSAndroid.`typeof`(values) == "string") {
        _val = null;
        _locale = values as String;
    }
    // Translates through lime_i18n, not through $i18n, so lime_i18n must be set; the !! throws
    // NullPointerException when it is null.
    return lime_i18n!!.global.t(key, _val, _locale);
}
// The compiled templates also call it with the component as the first argument.
@JvmName("tWithInstance")
fun `$t`(instance: VueComponent, key: String, values: Any? = null, locale: String? = null): String {
    // Delegates to the extension, so the string-as-locale rule applies here too. The JvmName is
    // needed because the extension also compiles to a static method taking VueComponent, String,
    // Any? and String?, which would clash on the JVM.
    return instance.`$t`(key, values, locale)
}
/**
 * Plural form of $t: choice passes through untouched while values gets the same string-as-locale
 * swap, e.g. $tc("apple", 2, "fr") sends values null and locale "fr".
 */
fun VueComponent.`$tc`(key: String, choice: Number? = null, values: Any? = null, locale: String? = null): String {
    var _val = values;
    var _locale = locale;
    if (UTSAndroid.`typeof`(values) == "string") {
        _val = null;
        _locale = values as String;
    }
    return lime_i18n!!.global.tc(key, choice, _val, _locale);
}
/**
 * Passes every argument straight to lime_i18n's date formatting with no swapping; it fails the
 * same way as $t when lime_i18n is null.
 */
fun VueComponent.`$d`(date: Any, key: String? = null, locale: String? = null, options: UTSJSONObject? = null): String {
    return lime_i18n!!.global.d(date, key, locale, options);
}
// The locale argument may be a locale string or an options object.
fun VueComponent.`$n`(number: Number, key: String? = null, locale: Any? = null, options: UTSJSONObject? = null): String {
    // The locale argument decides both results: a string becomes the locale, with options taken
    // from the parameter; a non-null object becomes the options, with locale null; anything else
    // leaves locale null and options as passed. Example: $n(9, null, "de") sends locale "de";
    // $n(9, null, obj) sends obj as options.
    val _locale = if (UTSAndroid.`typeof`(locale) == "string") locale as String else null
    // The explicit null check means a null locale never reaches the cast.
    val _options = if (UTSAndroid.`typeof`(locale) == "object" && locale != null) locale as UTSJSONObject else options
    return lime_i18n!!.global.n(number, key, _locale, _options);
}
/**
 * The cast throws ClassCastException if the running app is not a GenUniApp, the type main mounts.
 */
fun getApp(): GenUniApp {
    return getUniApp() as GenUniApp;
}
