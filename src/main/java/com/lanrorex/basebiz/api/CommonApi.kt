/*
 * Builds parameter maps for account, SMS, location and generic HTTP calls and sends them all
 * through one service instance. Each typed method fills an ApiRequest with fixed keys, adds any
 * optional caller extras, and returns the service's Observable without subscribing to it. The
 * login and bind-phone methods attach a doOnNext step that saves the account through
 * AccountManager when the response reports success with data. Each of these paths passes its own
 * numeric code: 1, 6, 7, 8 or 9. The generic get and post helpers write needCommonParams onto the
 * caller's ApiRequest before sending, so that object is changed in place.
 */
package com.lanrorex.basebiz.api

import com.blankj.utilcode.util.GsonUtils
import com.lanrorex.basebiz.account.AccountManager
import com.lanrorex.basebiz.account.bean.AccountExistBean
import com.lanrorex.basebiz.account.bean.NewPrizeBean
import com.lanrorex.basebiz.account.bean.UserInfoData
import com.lanrorex.basebiz.location.LocationInfo
import com.lanrorex.basebiz.location.NetInfo
import com.lanrorex.basebiz.verify.bean.SmsInfo
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.JvmStatic

/**
 * @desc:Api接口
 */

object CommonApi {

    val TAG: String = "Api"
    /**
     * Created once when the object is first accessed and shared by every method below, so all
     * calls go through the same generated service.
     */
    val sApiService = ServiceGenerator.generatorService(APIService::class.java)

    /**
     * 绑定手机号
     */
    @JvmStatic
    fun bindPhone(mobile: String, smsCode: String, fromVisitor: String): Observable<ApiResponse<UserInfoData>> {
        val request = ApiRequest()
        request.put("mobile", mobile)
        request.put("sms_code", smsCode)
        request.put("from_visitor", fromVisitor)

        // doOnNext runs before downstream observers receive the item, so the account is stored
        // before the subscriber reacts. The save runs only when someone subscribes and the
        // response has both success and data. This path passes code 1.
        return sApiService.bindPhone(request).doOnNext { response ->
            run { if (response.isSucceedWithData) AccountManager.getInstance().saveAccountInfo(response.data, 1) }
        }
    }

    /**
     * 获取服务端定位数据
     */
    @JvmStatic
    fun getServerLocation(): Observable<ApiResponse<LocationInfo>> {
        // Takes no parameters beyond the constructor argument 2, which getIPOutside also uses.
        return sApiService.locationByServer(ApiRequest(2))
    }


    /**
     * 获取IP定位数据
     */
    @JvmStatic
    fun getIPOutside(): Observable<ApiResponse<NetInfo>> {
        return sApiService.getIpOutside(ApiRequest(2))
    }

    /**
     * 发送验证码
     *
     * @param mobile   手机号
     * @param smsType  登录类型
     */
    @JvmStatic
    fun sendSms(mobile: String, smsType: String): Observable<ApiResponse<SmsInfo>> {
        // Passes null extras, so only mobile and sms_type go into the request.
        return sendSms(mobile, smsType, null)
    }

    /**
     * 发送验证码
     *
     * @param mobile   手机号
     * @param smsType  登录类型
     */
    @JvmStatic
    fun sendSms(mobile: String, smsType: String, map: Map<String, Any?>?): Observable<ApiResponse<SmsInfo>> {
        val request = ApiRequest()
        request.put("mobile", mobile)
        request.put("sms_type", smsType)
        // Extras are added after the fixed keys, and a null map adds nothing.
        map?.let { request.putAll(it) }
        return sApiService.sendSms(request)
    }

    /**
     * 检查账号是否存在
     *
     * @param accountName 账号名称
     */
    @JvmStatic
    fun accountExist(accountName: String, userType: Int): Observable<ApiResponse<AccountExistBean>> {
        val request = ApiRequest()
        request.put("accountname", accountName)
        // The Int is sent as text, for example 2 becomes "2".
        request.put("usertype", userType.toString())
        return sApiService.checkAccountExist(request)
    }

    /**
     * 自动登录
     */
    @JvmStatic
    fun loginAuto(): Observable<ApiResponse<UserInfoData>> {
        // Delegates with no extras, so the request carries only what ApiRequest adds by itself.
        return loginAuto(null)
    }

    /**
     * 自动登录
     */
    @JvmStatic
    fun loginAuto(map: Map<String, Any?>?): Observable<ApiResponse<UserInfoData>> {
        val request = ApiRequest()
        map?.let { request.putAll(it) }
        return sApiService.loginAuto(request).doOnNext { response ->
            run {
                // On success with data, the auto-login path saves the account with code 7.
                if (response.isSucceedWithData) AccountManager.getInstance().saveAccountInfo(response.data, 7)
            }
        }
    }

    /**
     * 手机号+验证码 登录
     *
     * @param mobile             手机号
     * @param smsCode            验证码
     * @param fromVisitor        未登录用户的唯一标记
     * @param reRegisterConfirm  重注册标记
     */
    @JvmStatic
    fun loginByPhone(mobile: String, smsCode: String, fromVisitor: String, reRegisterConfirm: Int): Observable<ApiResponse<UserInfoData>> {
        return loginByPhone(mobile, smsCode, fromVisitor, reRegisterConfirm, null)
    }

    /**
     * 手机号+验证码 登录
     *
     * @param mobile             手机号
     * @param smsCode            验证码
     * @param fromVisitor        未登录用户的唯一标记
     * @param reRegisterConfirm  重注册标记
     */
    @JvmStatic
    fun loginByPhone(mobile: String, smsCode: String, fromVisitor: String, reRegisterConfirm: Int, map: Map<String, Any?>?): Observable<ApiResponse<UserInfoData>> {
        val request = ApiRequest()
        request.put("mobile", mobile)
        request.put("sms_code", smsCode)
        request.put("from_visitor", fromVisitor)
        // Unlike loginOneKeyJPush, which takes this flag as a String, this method puts it as an
        // Int.
        request.put("re_register_confirm", reRegisterConfirm)
        map?.let { request.putAll(it) }
        return sApiService.loginByPhone(request).doOnNext { response ->
            run {
                if (response.isSucceedWithData) AccountManager.getInstance().saveAccountInfo(response.data, 6)
            }
        }
    }

    /**
     * 游客登录
     */
    @JvmStatic
    fun loginVisit(): Observable<ApiResponse<UserInfoData>> {
        return loginVisit(null)
    }

    /**
     * 游客登录
     */
    @JvmStatic
    fun loginVisit(map: Map<String, Any?>?): Observable<ApiResponse<UserInfoData>> {
        val request = ApiRequest()
        map?.let { request.putAll(it) }
        return sApiService.loginVisit(request).doOnNext { response ->
            run {
                // Visitor login saves the account with code 8.
                if (response.isSucceedWithData) AccountManager.getInstance().saveAccountInfo(response.data, 8)
            }
        }
    }

    /**
     * 一键登录/注册
     */
    @JvmStatic
    fun loginOneKeyJPush(loginToken: String, from_visitor: String, re_register_confirm: String, map: Map<String, Any?>?): Observable<ApiResponse<UserInfoData>> {
        val request = ApiRequest()
        request.put("loginToken", loginToken)
        request.put("from_visitor", from_visitor)
        request.put("re_register_confirm", re_register_confirm)
        map?.let { request.putAll(it) }
        // Uses the same loginOneKey endpoint as loginOneKeyMob but with different keys. The
        // account is saved with code 6, the same code as phone login.
        return sApiService.loginOneKey(request).doOnNext { response ->
            run {
                if (response.isSucceedWithData) AccountManager.getInstance().saveAccountInfo(response.data, 6)
            }
        }
    }

    /**
     * 一键登录/注册
     */
    @JvmStatic
    fun loginOneKeyMob(loginToken: String, opToken: String, operator: String, map: Map<String, Any?>?): Observable<ApiResponse<UserInfoData>> {
        val request = ApiRequest()
        // Here the extras go in before the fixed keys, the opposite order from the other methods
        // in this object.
        map?.let { request.putAll(it) }
        request.put("token", loginToken)
        request.put("opToken", opToken)
        request.put("operator", operator)
        return sApiService.loginOneKey(request).doOnNext { response ->
            run {
                if (response.isSucceedWithData) AccountManager.getInstance().saveAccountInfo(response.data, 6)
            }
        }
    }

    /**
     * 快应用登录
     */
    @JvmStatic
    fun loginQtt(platform: String, ticket: String, map: Map<String, Any?>?): Observable<ApiResponse<UserInfoData>> {
        val request = ApiRequest()
        request.put("platform", platform)
        request.put("ticket", ticket)
        map?.let { request.putAll(it) }
        return sApiService.loginQtt(request).doOnNext { response ->
            run {
                // This login path saves the account with code 9.
                if (response.isSucceedWithData) AccountManager.getInstance().saveAccountInfo(response.data, 9)
            }
        }
    }

    /**
     * 新用户奖励
     */
    @JvmStatic
    fun getNewMemberPrize(): Observable<ApiResponse<NewPrizeBean>> {
        // No account side effect, and the response is returned as received.
        return sApiService.getNewMemberPrize(ApiRequest())
    }

    @JvmStatic
    fun get(url: String, request: ApiRequest, needCommonParams: Boolean = false): Observable<ApiResponse<Any>> {
        // The flag is set on the caller's request before its params and headers are read. It is
        // false when the argument is omitted.
        request.needCommonParams = needCommonParams
        // Sends the whole request as a Gson JSON string, and also sends its allParams and headers
        // as separate arguments.
        return sApiService.get(url, GsonUtils.toJson(request), request.allParams, request.headers)
    }
    @JvmStatic
    fun post(url: String, request: ApiRequest, needCommonParams: Boolean = false): Observable<ApiResponse<Any>> {
        request.needCommonParams = needCommonParams

        // The request object itself is passed as the body, together with its headers.
        return sApiService.post(url, request, request.headers)
    }
    @JvmStatic
    fun getStr(url: String, request: ApiRequest, needCommonParams: Boolean = false): Observable<String> {
        request.needCommonParams = needCommonParams
        // Same argument shape as get, but the response is returned as a raw String instead of
        // ApiResponse.
        return sApiService.getStr(url, GsonUtils.toJson(request), request.allParams, request.headers)
    }
    @JvmStatic
    fun getStr(url: String, map: Map<String, Any?>?): Observable<String> {
        // Passes an empty string where the request-based overload sends JSON. No headers from an
        // ApiRequest are sent.
        return sApiService.getStr(url, "", map)
    }
    @JvmStatic
    fun getStr(url: String): Observable<String> {
        // Only the URL and an empty string are passed, with no map and no headers.
        return sApiService.getStr(url, "")
    }
    @JvmStatic
    fun postStr(url: String, request: ApiRequest, needCommonParams: Boolean = false): Observable<String> {
        request.needCommonParams = needCommonParams
        return sApiService.postStr(url, request, request.headers)
    }
    @JvmStatic
    fun postStr(url: String): Observable<String> {
        // A fresh empty ApiRequest is sent, and needCommonParams keeps whatever default ApiRequest
        // gives it.
        return sApiService.postStr(url, ApiRequest())
    }
}
