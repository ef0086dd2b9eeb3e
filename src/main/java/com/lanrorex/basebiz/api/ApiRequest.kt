/*
 * Collects one call's parameters and headers, both in insertion order, and its try count.
 * ServiceGenerator sends allParams as the JSON body and reads getTotalTryTimes to decide on
 * retries.
 */
package com.lanrorex.basebiz.api

import com.lanrorex.basebiz.account.AccountManager

/**
 * One call's parameters and headers, and how many times the call may be tried in all before it
 * fails.
 */
class ApiRequest @JvmOverloads constructor(private var tryTimes: Int = 1) {

    /** Whether [allParams] adds the common parameters to the caller's own. */
    var needCommonParams = true

    private val params = LinkedHashMap<String, Any?>()

    val headers: MutableMap<String, String> = LinkedHashMap()

    /** The caller's parameters, then the common ones: the login token, while one is saved. */
    val allParams: Map<String, Any?>
        get() {
            // This is a copy, so the token never enters params.
            val all = LinkedHashMap(params)
            if (needCommonParams) {
                val token = AccountManager.getInstance().getLoginToken()
                if (!token.isNullOrEmpty()) {
                    // The token is set after the caller's entries, so it overwrites a caller's own
                    // login_token. With params a=1 and token tk, the map is {a=1, login_token=tk}.
                    all["login_token"] = token
                }
            }
            return all
        }

    fun getTotalTryTimes() = tryTimes

    fun setTotalTryTimes(totalTryTimes: Int) {
        tryTimes = totalTryTimes
    }

    fun put(key: String, value: Any?): ApiRequest {
        params[key] = value
        return this
    }

    fun putAll(map: Map<String, Any?>): ApiRequest {
        params.putAll(map)
        return this
    }
}
