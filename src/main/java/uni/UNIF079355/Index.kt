package uni.UNIF079355

import io.dcloud.uniapp.vue.createSSRApp
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals

var refreStatus__10:Boolean = false
var refreStatus__3:Boolean = false
var refreStatus__4:Boolean = false
var refreStatus__5:Boolean = false
var refreStatus__6:Boolean = false
var refreStatus__7:Boolean = false
var refreStatus__8:Boolean = false
var refreStatus__9:Boolean = false
var refreshStatus:Boolean = false
/**
 * One Http instance serves every request function in this file. Each function writes method and
 * url (and usually data) into it right before send(), so whatever the previous call set is
 * replaced.
 */
val http = Http();
fun answer(id:String,page:Number,limit:Number,sort:Number):UTSPromise<Any> {
    http.method = "GET";
    http.url = "/api/v100/answer";
    http.data = _uO(
            "id" to id,
    "page" to page,
    "limit" to limit,
    "sort" to sort
    );
    return http.send();
}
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
 * The defaults let a caller post with only some fields; the empty content and image strings are
 * still sent.
 */
fun add(city:Number = 0,content:String = "",image:String = ""):UTSPromise<Any> {
    http.method = "POST";
    http.url = "/api/v100/invite_add";
    http.data = _uO(
            "content" to content,
    "image" to image
    );
    // A city of 0 means no city filter: the "city" key is left out of the body rather than sent as
    // 0. For example, add(0, "hi") posts only content and image, while add(12, "hi") also posts
    // city = 12.
    if (!numberEquals(city, 0)) {
        (http.data!!)["city"] = city;
    };
    return http.send();
}
fun tuijian(city:Number = 0):UTSPromise<Any> {
    http.method = "GET";
    http.url = "/api/v100/invite_tuijian";
    if (!numberEquals(city, 0)) {
        http.data = _uO(
                "city" to city
        );
    };
    return http.send();
}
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
fun index__1():UTSPromise<Any> {
    http.method = "GET";
    http.url = "/api/v100/index";
    return http.send();
}
/**
 * The uid argument goes out under the key "id", the same key the other endpoints use.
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
fun interestedList__1(page:Number = 1,limit:Number = 20):UTSPromise<Any> {
    http.method = "GET";
    http.url = "/api/v100/interested_list";
    http.data = _uO(
            "page" to page,
    "limit" to limit
    );
    return http.send();
}
fun remove(id:String):UTSPromise<Any> {
    http.method = "POST";
    http.url = "/api/v100/interested_remove";
    http.data = _uO(
            "id" to id
    );
    return http.send();
}
fun chat__1(id:String):UTSPromise<Any> {
    http.method = "POST";
    http.url = "/api/v100/chat";
    http.data = _uO(
            "id" to id
    );
    return http.send();
}
fun createApp():UTSJSONObject {
    // i18n is installed on the app before it is wrapped and returned, so it is in place by the
    // time the app starts.
    val app = createSSRApp(GenAppClass).also {
        it.use(i18n)
    };
    return _uO(
            "app" to app
    );
}
