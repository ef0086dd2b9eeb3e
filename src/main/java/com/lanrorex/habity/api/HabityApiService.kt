/*
 * Declares the game's own POST calls. Each takes an ApiRequest body and a relative path from
 * HabityApiUrl, so ServiceGenerator moves them to baseUrl like the account calls. Answers are
 * parsed into ApiResponse with the listed data types; Any is used where no particular shape is
 * read, and EmptyData where the answer carries none. Try counts come from the ApiRequest each
 * caller builds: ApiTest expects three tries for rewards and ad callbacks, and five for app start.
 */
package com.lanrorex.habity.api

import com.lanrorex.basebiz.api.ApiRequest
import com.lanrorex.basebiz.api.ApiResponse
import com.lanrorex.basebiz.api.bean.EmptyData
import com.lanrorex.basebiz.cloud.bean.CloudControlBean
import io.reactivex.rxjava3.core.Observable
import org.cocos2dx.javascript.api.HabityApiUrl
import org.cocos2dx.javascript.model.AdCollectBean
import org.cocos2dx.javascript.model.AdRewardBean
import org.cocos2dx.javascript.model.AppStartBean
import org.cocos2dx.javascript.update.UpdateBean
import retrofit2.http.Body
import retrofit2.http.POST

/** The game's own calls: rewards, ad callbacks and reports, update, cloud control and reports. */
interface HabityApiService {

    /**
     * Annotation values must be compile-time constants, which is why HabityApiUrl declares them as
     * const val.
     */
    @POST(HabityApiUrl.sSuperVideoReward)
    fun getSuperVideoReward(@Body request: ApiRequest): Observable<ApiResponse<AdRewardBean>>

    @POST(HabityApiUrl.sDeepVideoReward)
    fun getDeepVideoReward(@Body request: ApiRequest): Observable<ApiResponse<AdRewardBean>>

    @POST(HabityApiUrl.sAdvVideoClick)
    fun sendAdvVideoClickCallBack(@Body request: ApiRequest): Observable<ApiResponse<Any>>

    @POST(HabityApiUrl.sDeepInspireReward)
    fun getDeepInspireReward(@Body request: ApiRequest): Observable<ApiResponse<AdRewardBean>>

    @POST(HabityApiUrl.sUpdate)
    fun getUpdate(@Body request: ApiRequest): Observable<ApiResponse<UpdateBean>>

    @POST(HabityApiUrl.sCloudControl)
    fun appCloudControl(@Body request: ApiRequest): Observable<ApiResponse<CloudControlBean>>

    @POST(HabityApiUrl.sReportAd)
    fun reportAd(@Body request: ApiRequest): Observable<ApiResponse<EmptyData>>

    @POST(HabityApiUrl.sAdvVideoCallBack)
    fun sendAdvVideoCallBack(@Body request: ApiRequest): Observable<ApiResponse<AdCollectBean>>

    @POST(HabityApiUrl.sUpdataAppStart)
    fun updataAppStart(@Body request: ApiRequest): Observable<ApiResponse<Any>>

    @POST(HabityApiUrl.sAppStart)
    fun appStart(@Body request: ApiRequest): Observable<ApiResponse<AppStartBean>>

    @POST(HabityApiUrl.sBuriedPoint)
    fun buriedPoint(@Body request: ApiRequest): Observable<ApiResponse<Any>>

    @POST(HabityApiUrl.sOnlineTime)
    fun updataOnlineTime(@Body request: ApiRequest): Observable<ApiResponse<Any>>
}
