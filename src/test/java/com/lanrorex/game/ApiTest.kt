/*
 * Drives the account and game calls against the server behind ServerTest's enqueue and requests
 * helpers. It checks the paths, bodies, queries and headers received, how many tries a failing
 * call gets, and what the preferences hold. Calls with nothing enqueued get a successful answer,
 * which the checks rely on. The synchronous call adapter runs each call on the thread that blocks
 * on it.
 */
package com.lanrorex.game

import cn.torsavex.manage.api.HabityApi
import com.lanrorex.basebiz.account.AccountManager
import com.lanrorex.basebiz.account.bean.UserInfoData
import com.lanrorex.basebiz.api.ApiCacheManager
import com.lanrorex.basebiz.api.ApiRequest
import com.lanrorex.basebiz.api.ApiResponse
import com.lanrorex.basebiz.api.CommonApi
import com.qtt.gcenter.sdk.GCenterSDK
import io.reactivex.rxjava3.core.Observable
import org.cocos2dx.javascript.api.HabityApiUrl
import org.cocos2dx.javascript.stats.applog.bean.OnlineLogBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ApiTest : ServerTest() {
    private val account get() = AccountManager.getInstance()
    /**
     * Reads the saved login type straight from the preferences; 0 when none is saved.
     */
    private fun loginType() = app.getSharedPreferences(AccountManager.PREFS, 0).getInt(AccountManager.KEY_LOGIN_TYPE, 0)

    /** The call fails after exactly [tries] tries: one more would have succeeded. */
    private fun assertTries(tries: Int, call: () -> Observable<*>) {
        // Exactly tries failures are queued, so a call with more tries would reach a successful
        // answer and not throw.
        enqueue(*Array(tries) { failing() })
        assertThrows(Exception::class.java) { call().blockingFirst() }
        assertEquals(tries, requests().size)
    }

    @Test
    fun loginCallsKeepTheAccountWithTheirLoginType() {
        // Each login comes with the path it must hit and the login type it must save alongside the
        // account.
        val logins = listOf<Triple<() -> Observable<ApiResponse<UserInfoData>>, String, Int>>(
            Triple({ CommonApi.bindPhone("138", "1234", "v") }, "bindPhone", 1),
            Triple({ CommonApi.loginAuto() }, "loginAuto", 7),
            Triple({ CommonApi.loginByPhone("138", "1234", "v", 1) }, "loginPhone", 6),
            Triple({ CommonApi.loginVisit() }, "loginVisit", 8),
            Triple({ CommonApi.loginOneKeyJPush("jt", "v", "0", null) }, "loginOneKey", 6),
            Triple({ CommonApi.loginOneKeyMob("mt", "op", "cm", mapOf("token" to "x")) }, "loginOneKey", 6),
            Triple({ CommonApi.loginQtt("p", "ticket", null) }, "loginQtt", 9))
        for ((call, path, type) in logins) {
            // The token embeds path and type, so a stale token from the previous login would fail
            // the check.
            enqueue(answer("""{"token":"$path$type","nickName":"n"}"""))
            assertEquals("n", call().blockingFirst().data!!.nickName)
            assertEquals("/account/$path", requests().single().path)
            assertEquals("$path$type", account.getLoginToken())
            assertEquals(type, loginType())
        }
        enqueue(answer("{}"), answer("{}"))
        CommonApi.loginByPhone("138", "1234", "v", 1).blockingFirst()
        // login_token is filtered out because the loop left a saved account. re_register_confirm,
        // sent as a JSON number, reads back as 1.0.
        assertEquals(mapOf("mobile" to "138", "sms_code" to "1234", "from_visitor" to "v", "re_register_confirm" to 1.0),
            requests().single().json().filterKeys { it != "login_token" })
        CommonApi.loginOneKeyMob("mt", "op", "cm", mapOf("token" to "x")).blockingFirst()
        // The named token argument wins over the token in the extra map.
        assertEquals("mt", requests().single().json()["token"])
    }

    @Test
    fun failedLoginOrErrorLeavesTheSavedAccount() {
        account.saveAccountInfo(UserInfoData().apply { token = "kept" }, 7)
        // A refused login carrying a new token, then a failure.
        enqueue(answer("""{"token":"new"}""", code = 1), failing())
        assertFalse(CommonApi.loginVisit().blockingFirst().isSucceed)
        // One failure is enough to throw, so loginAuto gets a single try.
        assertThrows(Exception::class.java) { CommonApi.loginAuto().blockingFirst() }
        assertEquals("kept", account.getLoginToken())
        assertEquals(7, loginType())
        account.logOut()
        assertFalse(account.isUserLogin())
    }

    @Test
    fun smsAndAccountCallsSendTheirFields() {
        CommonApi.sendSms("138", "login", mapOf("sms_type" to "bind")).blockingFirst()
        // Only mobile and the extra map's sms_type are sent; the second argument does not appear
        // in the body.
        assertEquals(mapOf("mobile" to "138", "sms_type" to "bind"), requests().single().json())
        CommonApi.accountExist("ann", 2).blockingFirst()
        // usertype is sent as the text 2, not as a number.
        assertEquals(mapOf("accountname" to "ann", "usertype" to "2"), requests().single().json())
        enqueue(answer("{}", code = 3))
        // A non-zero code comes back as an answer, not as an error.
        assertEquals(3, CommonApi.getNewMemberPrize().blockingFirst().code)
        assertEquals("/user/newPrize", requests().single().path)
    }

    @Test
    fun locationCallsAreTriedTwice() {
        assertTries(2) { CommonApi.getServerLocation() }
        assertTries(2) { CommonApi.getIPOutside() }
        // One failure is within the two tries, so the call ends with data after two requests.
        enqueue(failing())
        assertTrue(CommonApi.getServerLocation().blockingFirst().isSucceedWithData)
        assertEquals(listOf("/location/server", "/location/server"), requests().map { it.path })
    }

    @Test
    fun genericCallsAddCommonParamsOnlyWhenAsked() {
        account.saveAccountInfo(UserInfoData().apply { token = "tk" }, 8)
        val request = ApiRequest().put("a", "1")
        request.headers["X-H"] = "h"
        // The same request serves every call. Without the flag, the saved token is left out, and
        // allParams adds it afresh each time.
        CommonApi.get("g", request).blockingFirst()
        CommonApi.get("g", request, true).blockingFirst()
        assertEquals(listOf("/g?a=1", "/g?a=1&login_token=tk"), requests().map { it.path })
        CommonApi.post("p", request, true).blockingFirst()
        val post = requests().single()
        assertEquals(mapOf("a" to "1", "login_token" to "tk"), post.json())
        assertEquals("h", post.getHeader("X-H"))
        enqueue(failing())
        // The try count reaches the interceptor through the String tag, which gives one retry
        // here.
        assertTrue(CommonApi.getStr("s", ApiRequest(2)).blockingFirst().contains("\"code\":0"))
        assertEquals(2, requests().size)
        assertTrue(CommonApi.getStr("s", mapOf("q" to "v")).blockingFirst().contains("\"code\":0"))
        assertEquals("/s?q=v", requests().single().path)
        // postStr leaves out the token even though earlier calls on this request added it.
        CommonApi.postStr("ps", request).blockingFirst()
        assertEquals(mapOf("a" to "1"), requests().single().json())
    }

    @Test
    fun rewardAndAdCallbacksAreTriedThreeTimes() {
        val calls = listOf<() -> Observable<*>>({ HabityApi.getSuperVideoReward() }, { HabityApi.getDeepVideoReward() },
            { HabityApi.sendAdvVideoClickCallBack() }, { HabityApi.getDeepInspireReward() },
            { HabityApi.sendAdvVideoShowCallBack("video", "tag") }, { HabityApi.sendAdvVideoShowCallBackQtt("pos", 0.5) })
        // Each call is given three failures and must throw after exactly three requests.
        for (call in calls) {
            assertTries(3, call)
        }
        HabityApi.sendAdvVideoShowCallBackQtt("pos", 0.5).blockingFirst()
        // The callback's body adds tk and tuid from GCenterSDK to position and rate, and goes to
        // the ad callback path.
        val body = requests().last { it.path == "/" + HabityApiUrl.sAdvVideoCallBack }.json()
        assertEquals(mapOf("position" to "pos", "rate" to 0.5, "tk" to GCenterSDK.getInstance().tk,
            "tuid" to GCenterSDK.getInstance().tUid), body)
    }

    @Test
    fun reportAdSendsErrorcodeOnlyWithAnError() {
        HabityApi.reportAd("banner", "show", "p1", null).blockingFirst()
        // With a null error, errorcode is absent rather than null.
        assertEquals(mapOf("advtype" to "banner", "position" to "p1", "type" to "show"), requests().single().json())
        HabityApi.reportAd("banner", "fail", "p1", "404").blockingFirst()
        assertEquals("404", requests().single().json()["errorcode"])
    }

    @Test
    fun cloudControlIsCachedOnlyOnSuccess() {
        val cache = app.getSharedPreferences(ApiCacheManager.PREFS, 0)
        // A refused answer leaves the cache empty; the next answer, a default success, is saved
        // whole under its path.
        enqueue(answer("{}", code = 1))
        HabityApi.cloudControl().blockingFirst()
        assertNull(cache.getString(HabityApiUrl.sCloudControl, null))
        HabityApi.cloudControl().blockingFirst()
        assertTrue(cache.getString(HabityApiUrl.sCloudControl, null)!!.contains("\"code\":0"))
    }

    @Test
    fun appStartIsTriedFiveTimes() {
        assertTries(5) { HabityApi.appStart(mapOf("channel" to "c")) }
        HabityApi.appStart(mapOf("channel" to "c")).blockingFirst()
        assertEquals(mapOf("channel" to "c"), requests().single().json())
    }

    @Test
    fun reportCallsSendTheirRecords() {
        HabityApi.updataAppStart(mutableMapOf("launch" to "cold")).blockingFirst()
        HabityApi.buriedPoint(mutableMapOf("id" to "1")).blockingFirst()
        HabityApi.updataOnlineTime(mutableMapOf("logs" to listOf(OnlineLogBean()))).blockingFirst()
        // OnlineLogBean has no fields, so each log is sent as an empty object.
        assertEquals(listOf(mapOf("launch" to "cold"), mapOf("id" to "1"), mapOf("logs" to listOf(emptyMap<String, Any>()))),
            requests().map { it.json() })
    }
}
