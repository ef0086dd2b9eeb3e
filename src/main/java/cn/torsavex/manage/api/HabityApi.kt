/*
 * Wraps each backend call of the generated HabityApiService in a @JvmStatic function, so Java
 * callers can use it like a static method. Every function builds an ApiRequest, fills in its
 * parameters and returns the service's Observable without subscribing, so the caller decides when
 * the request runs and handles the result. The only shared state is the single service instance.
 * cloudControl additionally writes successful responses to ApiCacheManager as they pass through.
 */
package cn.torsavex.manage.api

import com.lanrorex.basebiz.api.ApiCacheManager
import com.lanrorex.basebiz.api.ApiRequest
import com.lanrorex.basebiz.api.ApiResponse
import com.lanrorex.basebiz.api.ServiceGenerator
import com.lanrorex.basebiz.api.bean.EmptyData
import com.lanrorex.basebiz.cloud.bean.CloudControlBean
import com.lanrorex.habity.api.HabityApiService
import com.qtt.gcenter.sdk.GCenterSDK
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import org.cocos2dx.javascript.api.HabityApiUrl
import org.cocos2dx.javascript.model.AdCollectBean
import org.cocos2dx.javascript.model.AdRewardBean
import org.cocos2dx.javascript.model.AppStartBean
import org.cocos2dx.javascript.stats.applog.bean.OnlineLogBean
import org.cocos2dx.javascript.update.UpdateBean

object HabityApi {

    /**
     * Created once, when HabityApi is first accessed, and shared by every function below.
     */
    private val sHabityApiService =
        ServiceGenerator.generatorService(HabityApiService::class.java)

    @JvmStatic
    fun getSuperVideoReward(): Observable<ApiResponse<AdRewardBean>> {
        val apiRequest = ApiRequest()
        // The three reward calls and the two video-show callbacks set a total of 3 tries.
        // Functions that build ApiRequest(2) never call setTotalTryTimes.
        apiRequest.setTotalTryTimes(3)
        return sHabityApiService.getSuperVideoReward(apiRequest)
    }


    @JvmStatic
     fun getDeepVideoReward(): Observable<ApiResponse<AdRewardBean>>{
        val apiRequest = ApiRequest()
        apiRequest.setTotalTryTimes(3)
        return sHabityApiService.getDeepVideoReward(apiRequest)
    }

    /**
     * Takes no parameters, so the click callback sends only what a default ApiRequest carries.
     */
    @JvmStatic
     fun sendAdvVideoClickCallBack(): Observable<ApiResponse<Any>>{
        val apiRequest = ApiRequest()
        apiRequest.setTotalTryTimes(3)
        return sHabityApiService.sendAdvVideoClickCallBack(apiRequest)
    }
    @JvmStatic
    fun getDeepInspireReward(): Observable<ApiResponse<AdRewardBean>>{
        val apiRequest = ApiRequest()
        apiRequest.setTotalTryTimes(3)
        return sHabityApiService.getDeepInspireReward(apiRequest)
    }

    //获取更新信息接口
    @JvmStatic
    fun getUpdate(): Observable<ApiResponse<UpdateBean>> {
        val apiRequest = ApiRequest(2)
        return sHabityApiService.getUpdate(apiRequest)
    }

    //获取云控信息
    @JvmStatic
    fun cloudControl(): Observable<ApiResponse<CloudControlBean>> {
        return sHabityApiService.appCloudControl(ApiRequest(2))
                .doOnNext(object : Consumer<ApiResponse<CloudControlBean>> {
                    override fun accept(response: ApiResponse<CloudControlBean>) {
                        if (response.isSucceed) {
                            ApiCacheManager.get().saveCache(HabityApiUrl.sCloudControl, response)
                        }
                    }
                })
    }


    /**
     * 广告日志上报
     */
    @JvmStatic
    fun reportAd(advType: String, eventType: String, posId: String, error: String?): Observable<ApiResponse<EmptyData>>{
        val apiRequest = ApiRequest(2)
        apiRequest.put("advtype", advType)
        apiRequest.put("position", posId)
        apiRequest.put("type", eventType)
        // errorcode is added only for a non-null error, so reports without an error carry just
        // advtype, position and type.
        if(error != null) {
            apiRequest.put("errorcode",error)
        }
        return sHabityApiService.reportAd(apiRequest)
    }

    /**
     * 激励视频播放回传
     */
    @JvmStatic
    fun sendAdvVideoShowCallBack(adtype: String?, tagid: String?): Observable<ApiResponse<AdCollectBean>>{
        // adtype and tagid are nullable and are put into the request as given, without any check
        // here.
        val apiRequest = ApiRequest(1)
        apiRequest.put("adtype", adtype)
        apiRequest.put("tagid", tagid)
        apiRequest.setTotalTryTimes(3)
        return sHabityApiService.sendAdvVideoCallBack(apiRequest)
    }

    /**
     * Posts to the same sendAdvVideoCallBack endpoint as sendAdvVideoShowCallBack, but with
     * position and rate. It also sends tk and tuid, read from the GCenterSDK singleton at the time
     * of the call.
     */
    @JvmStatic
    fun sendAdvVideoShowCallBackQtt( posId:String?,  rate:Double ): Observable<ApiResponse<AdCollectBean>>{
        val apiRequest = ApiRequest(1)
        apiRequest.put("position", posId)
        apiRequest.put("rate", rate)
        apiRequest.put("tk", GCenterSDK.getInstance().tk)
        apiRequest.put("tuid",GCenterSDK.getInstance().tUid)
        apiRequest.setTotalTryTimes(3)
        return sHabityApiService.sendAdvVideoCallBack(apiRequest)
    }


    //应用启动时上报
    @JvmStatic
    fun updataAppStart(hashMap: MutableMap<String, String>):Observable<ApiResponse<Any>> {
        // putAll returns the request itself, so the chained result is the ApiRequest that gets
        // sent, with every map entry added as a parameter.
        val apiRequest = ApiRequest(2).putAll(hashMap)
        return sHabityApiService.updataAppStart(apiRequest)
    }

    @JvmStatic
    fun appStart(params: Map<String, Any>):Observable<ApiResponse<AppStartBean>> {
        val apiRequest = ApiRequest()
        apiRequest.putAll(params)
        // Sets 5 total tries, the highest count set in this object.
        apiRequest.setTotalTryTimes(5)
        return sHabityApiService.appStart(apiRequest)
    }

    //上传埋点数据
    @JvmStatic
    fun buriedPoint(hashMap: MutableMap<String, Any>):Observable<ApiResponse<Any>> {
        val apiRequest = ApiRequest(2).putAll(hashMap)
        return sHabityApiService.buriedPoint(apiRequest)
    }

    //上传在线时长数据
    @JvmStatic
    fun updataOnlineTime(hashMap: MutableMap<String, List<OnlineLogBean>>): Observable<ApiResponse<Any>> {
        // Each map key carries a whole list of OnlineLogBean entries as its value.
        val apiRequest = ApiRequest(2).putAll(hashMap)
        return sHabityApiService.updataOnlineTime(apiRequest)
    }
}
