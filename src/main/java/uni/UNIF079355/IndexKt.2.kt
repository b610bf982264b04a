package uni.UNIF079355

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo

// API calls for the user, order, album, life and question features, together with their state
// flags and page component references.

var interval: Number? = null
var refreStatus: Boolean = false;
var refreStatus__1: Boolean = false;
var refreStatus__2: Boolean = false
/**
 * This must be assigned before lifeLabels is called, or reading it throws.
 */
lateinit var i18n: UvueI18n

/**
 * Every request below shares this one object and overwrites its method, url and data. It must be
 * assigned before the first call, and those three fields are set just before send.
 */
lateinit var http: Http
lateinit var genPagesIndexSelectSexClass: CreateVueComponent
lateinit var occ: UTSArray<OccType>
lateinit var placeholderText: String;
lateinit var alipayIcon: String
lateinit var genUniModulesDomiPickerComponentsDomiPickerDomiPickerClass: CreateVueComponent
lateinit var genPagesIndexUserOrderClass: CreateVueComponent
lateinit var genPagesIndexImproveClass: CreateVueComponent
lateinit var genPagesLifeIndexClass: CreateVueComponent
lateinit var genPagesLifeLabelListClass: CreateVueComponent
lateinit var genPagesLifePublishClass: CreateVueComponent
lateinit var genPagesLifeInfoClass: CreateVueComponent
fun edit(data: UTSJSONObject): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/user_edit"
    http.data = data
    return http.send()
}

// 用户信息
fun userInfo(): UTSPromise<Any> {
    // This call sets no data, so http.data still holds whatever the previous request left on the
    // shared object.
    http.method = "POST"
    http.url = "/api/v100/user_info"
    return http.send()
}

// 他人信息
fun otherUserInfo(uid: String): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/other_user_info"
    http.data = _uO(
        "id" to uid
    )

    return http.send();
}
// 相册列表
fun getAlbum(uid: String? = null, page: Number = 1, limit: Number = 20): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/get_album"
    http.data = _uO(
        "page" to page,
        "limit" to limit
    )
    // user_id is sent only for a non-null uid; with null the request carries just page and limit.
    // The non-null assertion holds because data was assigned on the line above.
    if (uid != null) {
        http.data!!.set("user_id", uid)
    }
    return http.send();
}

// 相册上传
fun putAlbum(image: String, city: String = ""): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/put_album"
    http.data = _uO(
        "image" to image,
        "city" to city
    )

    return http.send()
}

// 相册删除
fun delAlbum(id: String): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/del_album"
    http.data = _uO(
        "id" to id
    )
    
    return http.send()
}
// 用户兴趣/标签
fun getUserInterests(): UTSPromise<Any> {
    // Like userInfo, this leaves http.data unchanged from the previous request.
    http.method = "GET"
    http.url = "/api/v100/get_user_interests"
    
    return http.send()
}
// 用户设置标签
fun setInterests(interests: String): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/set_interests"
    http.data = _uO(
        "interests" to interests,
    )
    
    return http.send()
}

// 更换手机号
fun changePhone(phone: String, code: String): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/change_phone"
    http.data = _uO(
        "phone" to phone,
        "code" to code
    )
    return http.send()
}

/**
 * 更换密码
 * @param originalPassword 原密码
 * @param password 新密码
 * */
fun changePassword(originalPassword: String, password: String): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/change_password"
    http.data = _uO(
        "original_password" to originalPassword,
        "password" to password,
    )
    
    return http.send()
}

// 实名认证状态
fun authStatus(): UTSPromise<Any> {
    // Like userInfo, this leaves http.data unchanged from the previous request.
    http.method = "GET"
    http.url = "/api/v100/auth_status"
    
    return http.send()
}

/**
 * 实名认证
 * */
fun auth(image: String, type: Number): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/auth"
    http.data = _uO(
        "image" to image,
        "type" to type,
    )

    return http.send()
}

// 拉黑
fun addBlack(uid: String): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/add_black"
    http.data = _uO(
        "id" to uid
    )

    return http.send()
}
/**
 * 举报
 * */
fun report(uid: String, type: Number, content: String, images: String = "", reportType: Number = 1): UTSPromise<Any> {
    // The images argument is sent under the key "image". reportType defaults to 1 when the caller
    // omits it.
    http.method = "POST"
    http.url = "/api/v100/report"
    http.data = _uO(
        "id" to uid,
        "type" to type,
        "content" to content,
        "image" to images,
        "report_type" to reportType
    )
    
    return http.send()
}

// 用户动态
fun userProgress(): UTSPromise<Any> {
    // Like userInfo, this leaves http.data unchanged from the previous request.
    http.method = "GET"
    http.url = "/api/v100/user_progress"
    
    return http.send()
}

// 用户注销
fun logout(content: String = ""): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/logout"
    http.data = _uO(
        "content" to content
    )
    
    return http.send()
}

// 人脸识别
fun faceAuth(verifyToken: String = ""): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/face_auth"
    http.data = _uO(
        "verify_token" to verifyToken
    )
    
    return http.send()
}

fun isBlack(uid: String): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/is_black"
    http.data = _uO(
        "id" to uid
    )
    return http.send()
}
// 是否vip用户
fun isVip(): UTSPromise<Any> {
    // Like userInfo, this leaves http.data unchanged from the previous request.
    http.method = "GET"
    http.url = "/api/v100/is_vip"
    return http.send()
}

/**
 * 购买会员
 * */
fun user(payType: Number): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/order_user"
    http.data = _uO(
        "pay_type" to payType
    )

    return http.send()
}
/**
 * 购买陪聊服务
 * */
fun chat(payType: Number, level: Number): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/order_chat"
    http.data = _uO(
        "pay_type" to payType,
        "level" to level
    )

    return http.send()
}
/**
 * This sends the same pay_type and level payload as chat, but to the v200 path instead of v100.
 */
fun chatV200(payType: Number, level: Number): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v200/order_chat"
    http.data = _uO(
        "pay_type" to payType,
        "level" to level
    )

    return http.send()
}
/**
 * 购买隐身服务
 * */
fun shadow(payType: Number): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/order_shadow"
    http.data = _uO(
        "pay_type" to payType
    )

    return http.send()
}



/**
 * 八卦内容
 * LIFELABELS
 */
fun lifeLabels(): UTSArray<UTSJSONObject> {
    // Names are looked up through i18n on every call, so the list follows the current locale. The
    // eight entries always come back in this fixed order.
    return _uA(
        _uO(
            "icon" to "",
            "name" to i18n.global.t("life.LIFELABELS.life")
        ),
        _uO(
            "icon" to "",
            "name" to i18n.global.t("life.LIFELABELS.roast")
        ),
        _uO(
            "icon" to "",
            "name" to i18n.global.t("life.LIFELABELS.food")
        ),
        _uO(
            "icon" to "",
            "name" to i18n.global.t("life.LIFELABELS.fitness")
        ),
        _uO(
            "icon" to "",
            "name" to i18n.global.t("life.LIFELABELS.selfie")
        ),
        _uO(
            "icon" to "",
            "name" to i18n.global.t("life.LIFELABELS.travel")
        ),
        _uO(
            "icon" to "",
            "name" to i18n.global.t("life.LIFELABELS.car")
        ),
        _uO(
            "icon" to "",
            "name" to i18n.global.t("life.LIFELABELS.pet")
        )
    )
}

/**
 * Paging defaults to page 1 with 20 items, the same as the other list requests here.
 */
fun life(page: Number = 1, limit: Number = 20, label: Number = 0): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/life"
    http.data = _uO(
        "page" to page,
        "limit" to limit
    )
    // The label is added only when it is above zero. The default 0, or a negative value, sends the
    // request with no label filter.
    if (label > 0) {
        http.data!!.set("label", label)
    }
    return http.send()
}

fun lifeInfo(id: String): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/life_info"
    http.data = _uO(
        "id" to id
    )
    return http.send()
}
// 点赞
fun like(id: String): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/life_like"
    http.data = _uO(
        "id" to id
    )

    return http.send()
}

/**
 * images is sent as a single string, in the same way as the image fields of putAlbum and report.
 */
fun lifeAdd(label: Number, content: String, images: String): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/life_add"
    http.data = _uO(
        "label" to label,
        "content" to content,
        "images" to images,
    )
    
    return http.send()
}

fun getComment(id: String, page: Number = 1, limit: Number = 20): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/life_get_comment"
    http.data = _uO(
        "id" to id,
        "page" to page,
        "limit" to limit
    )
    return http.send()
}

fun comment(id: String, content: String): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/life_comment"
    http.data = _uO(
        "id" to id,
        "content" to content,
    )
    
    return http.send()
}

// 获取我的八卦
fun getMyLife(page: Number = 1, limit: Number = 20): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/get_my_life"
    http.data = _uO(
        "page" to page,
        "limit" to limit
    )
    return http.send()
}

// 删除我的八卦
fun delMyLife(id: String): UTSPromise<Any> {
    http.method = "POST"
    http.url = "/api/v100/del_my_life"
    http.data = _uO(
        "id" to id
    )
    return http.send()
}

/**
 * -------------------问答------------------------
 * */
fun question(page: Number = 1, limit: Number = 20): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/question"
    http.data =_uO(
        "page" to page,
        "limit" to limit
    )
    return http.send()
}

fun questionInfo(id: String): UTSPromise<Any> {
    http.method = "GET"
    http.url = "/api/v100/question_info"
    http.data = _uO(
        "id" to id
    )
    return http.send()
}
