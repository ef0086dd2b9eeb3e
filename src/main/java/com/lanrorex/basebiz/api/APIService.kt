/*
 * Declares the Retrofit calls for login, phone binding, SMS, location and the new-member prize,
 * plus generic GET and POST calls to any URL. ServiceGenerator builds the implementation. Each
 * POST body is an ApiRequest sent as the JSON of its allParams, and each answer is parsed into
 * ApiResponse with the given data type. Relative paths resolve against the services' own base and
 * are then moved to the configured server. The Str variants return the answer's raw text instead
 * of a parsed ApiResponse.
 */
package com.lanrorex.basebiz.api

import com.lanrorex.basebiz.account.bean.AccountExistBean
import com.lanrorex.basebiz.account.bean.NewPrizeBean
import com.lanrorex.basebiz.account.bean.UserInfoData
import com.lanrorex.basebiz.location.LocationInfo
import com.lanrorex.basebiz.location.NetInfo
import com.lanrorex.basebiz.verify.bean.SmsInfo
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Tag
import retrofit2.http.Url

/**
 * The account and general calls of the game server. Paths under account/ answer with the account
 * and its new token. The JSON tag of a GET is its ApiRequest, whose tries it keeps.
 */
interface APIService {

    @POST("account/bindPhone")
    fun bindPhone(@Body request: ApiRequest): Observable<ApiResponse<UserInfoData>>

    @POST("location/server")
    fun locationByServer(@Body request: ApiRequest): Observable<ApiResponse<LocationInfo>>

    @POST("location/ip")
    fun getIpOutside(@Body request: ApiRequest): Observable<ApiResponse<NetInfo>>

    @POST("sms/send")
    fun sendSms(@Body request: ApiRequest): Observable<ApiResponse<SmsInfo>>

    @POST("user/exist")
    fun checkAccountExist(@Body request: ApiRequest): Observable<ApiResponse<AccountExistBean>>

    @POST("account/loginAuto")
    fun loginAuto(@Body request: ApiRequest): Observable<ApiResponse<UserInfoData>>

    @POST("account/loginPhone")
    fun loginByPhone(@Body request: ApiRequest): Observable<ApiResponse<UserInfoData>>

    @POST("account/loginVisit")
    fun loginVisit(@Body request: ApiRequest): Observable<ApiResponse<UserInfoData>>

    @POST("account/loginOneKey")
    fun loginOneKey(@Body request: ApiRequest): Observable<ApiResponse<UserInfoData>>

    @POST("account/loginQtt")
    fun loginQtt(@Body request: ApiRequest): Observable<ApiResponse<UserInfoData>>

    @POST("user/newPrize")
    fun getNewMemberPrize(@Body request: ApiRequest): Observable<ApiResponse<NewPrizeBean>>

    /**
     * A GET has no body, so its ApiRequest travels only as the String tag, and ServiceGenerator
     * reads its tries from there.
     */
    @GET
    fun get(@Url url: String, @Tag request: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any?>,
            @HeaderMap headers: Map<String, String>): Observable<ApiResponse<Any>>

    @POST
    fun post(@Url url: String, @Body request: ApiRequest, @HeaderMap headers: Map<String, String>): Observable<ApiResponse<Any>>

    /**
     * The answer text comes back unparsed, so a caller can store or inspect the whole JSON.
     */
    @GET
    fun getStr(@Url url: String, @Tag request: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any?>? = emptyMap(),
               @HeaderMap headers: Map<String, String> = emptyMap()): Observable<String>

    @POST
    fun postStr(@Url url: String, @Body request: ApiRequest, @HeaderMap headers: Map<String, String> = emptyMap()): Observable<String>
}
