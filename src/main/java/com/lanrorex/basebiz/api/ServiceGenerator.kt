/*
 * Builds Retrofit services that share one OkHttp client and one Gson. The services are declared
 * against a fixed base, and the interceptor moves each such call to baseUrl's scheme, host and
 * port, so baseUrl can change at runtime. The same interceptor repeats failing calls as often as
 * their ApiRequest allows.
 */
package com.lanrorex.basebiz.api

import com.google.gson.GsonBuilder
import com.google.gson.JsonSerializer
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.io.IOException

/** Builds the services of the game server. */
object ServiceGenerator {

    /**
     * The game server's address, read on every call: by default the stand-in server on this
     * machine (stubs/gameserver), or the system property `game.server`.
     */
    @JvmStatic
    var baseUrl: String = System.getProperty("game.server", "http://127.0.0.1:8090/")

    /** The services' own base: each call is sent to [baseUrl] instead. */
    private const val SERVER = "http://game.server/"
    private val serverHost = SERVER.toHttpUrl().host

    /** A request body is the request's parameters as JSON. */
    private val gson = GsonBuilder()
        .registerTypeAdapter(ApiRequest::class.java, JsonSerializer<ApiRequest> { request, _, context ->
            context.serialize(request.allParams)
        })
        .create()

    private val client = OkHttpClient.Builder().addInterceptor(::intercept).build()

    /**
     * The scalars converter must come first, because Gson's converter accepts every type and would
     * otherwise claim the String answers. The synchronous adapter runs each call on the
     * subscribing thread, so callers pick the thread with subscribeOn.
     */
    @JvmStatic
    fun <T> generatorService(service: Class<T>): T = Retrofit.Builder()
        .baseUrl(SERVER)
        .client(client)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
        .build()
        .create(service)

    /** Sends the call to the server, and again after each failure while it has tries left. */
    private fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (request.url.host == serverHost) {
            val base = baseUrl.toHttpUrl()
            request = request.newBuilder()
                .url(request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build())
                .build()
        }
        val tries = totalTryTimes(request)
        var tried = 1
        while (true) {
            try {
                val response = chain.proceed(request)
                // With 2 tries, a failing status is closed and tried once more, and the second
                // answer is returned whatever it is. A thrown IOException is retried the same way,
                // and the last one is rethrown. Tries of 0 or less act as 1.
                if (response.isSuccessful || tried >= tries) {
                    return response
                }
                // OkHttp refuses a new proceed while the previous response is still open.
                response.close()
            } catch (e: IOException) {
                if (tried >= tries) {
                    throw e
                }
            }
            tried++
        }
    }

    /** The tries of the call's ApiRequest: its body, or for a GET, its JSON tag. */
    private fun totalTryTimes(request: Request): Int {
        // Retrofit tags every request with its Invocation, and the first ApiRequest argument found
        // there is a POST body. A GET's ApiRequest is parsed from its String tag instead, and a
        // call with neither gets one try.
        val apiRequest = request.tag(Invocation::class.java)?.arguments()?.firstOrNull { it is ApiRequest } as ApiRequest?
            ?: request.tag(String::class.java)?.let { gson.fromJson(it, ApiRequest::class.java) }
        return apiRequest?.getTotalTryTimes() ?: 1
    }
}
