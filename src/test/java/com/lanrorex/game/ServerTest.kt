/*
 * A base for tests that need the app's API. Before each test it starts a MockWebServer whose
 * dispatcher drains a queue of answers, points ServiceGenerator at it and runs the Rx io scheduler
 * inline. After each test it undoes both and drops NetworkHelper's network listener.
 */
package com.lanrorex.game

import android.app.Application
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.lanrorex.basebiz.api.ServiceGenerator
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.cocos2dx.javascript.biz.NetworkHelper
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.TimeUnit

/**
 * Runs each test against its own game server, which gives the queued answers in turn and then
 * succeeds with empty data. Background work runs on the test's thread.
 */
@RunWith(RobolectricTestRunner::class)
abstract class ServerTest {
    val server = MockWebServer()
    /**
     * A concurrent deque, since the dispatcher runs on the server's threads while tests add to it.
     */
    private val answers = ConcurrentLinkedDeque<MockResponse>()
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        Utils.init(app) // the utility library keeps the first test's application otherwise
        server.dispatcher = object : Dispatcher() {
            // With the queue empty the answer is code 0 with an empty object as data.
            override fun dispatch(request: RecordedRequest) = answers.pollFirst() ?: answer("{}")
        }
        server.start()
        ServiceGenerator.baseUrl = server.url("/").toString()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun stopServer() {
        // the network watch that a started AppActivity registers would stay with this application
        val watch = NetworkHelper::class.java.getDeclaredField("networkStatusChangedListener").apply { isAccessible = true }
        // The field is static, so it is read with no instance.
        NetworkUtils.unregisterNetworkStatusChangedListener(watch.get(null) as NetworkUtils.OnNetworkStatusChangedListener)
        RxJavaPlugins.reset()
        server.shutdown()
    }

    /**
     * For example, answer("null", code = 1) gives {"code":1,"message":"m","data":null}.
     */
    fun answer(data: String, code: Int = 0): MockResponse =
        MockResponse().setBody("""{"code":$code,"message":"m","data":$data}""")

    fun enqueue(vararg responses: MockResponse) = answers.addAll(responses)

    fun failing() = MockResponse().setResponseCode(500)

    /** The requests the server got since the last call. */
    fun requests(): List<RecordedRequest> =
        generateSequence { server.takeRequest(50, TimeUnit.MILLISECONDS) }.toList()

    /**
     * Reading the body consumes it, so this works once per request.
     */
    fun RecordedRequest.json(): Map<*, *> = Gson().fromJson(body.readUtf8(), Map::class.java)

    /** The names of the actions reported to the server. */
    fun reported(requests: List<RecordedRequest>) =
        requests.filter { it.path == "/report/buriedPoint" }.map { it.json()["name"] }

    /**
     * The bridge's script calls are read back, oldest first, from the log under its tag.
     */
    fun scripts(): List<String> = ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).map { it.msg }
}
