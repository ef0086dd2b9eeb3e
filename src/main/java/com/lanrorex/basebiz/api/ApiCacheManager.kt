/*
 * Writes any value as JSON text into the api_cache preferences, replacing what the key held
 * before; ApiTest expects the whole cloud-control answer under its path.
 */
package com.lanrorex.basebiz.api

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils

/** Keeps server answers, as JSON, in the app's storage under their keys. */
class ApiCacheManager private constructor() {

    fun saveCache(key: String, value: Any?) {
        // apply() returns before the write reaches disk.
        Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, GsonUtils.toJson(value)).apply()
    }

    companion object {
        const val PREFS = "api_cache"
        private val INSTANCE = ApiCacheManager()

        @JvmStatic
        fun get() = INSTANCE
    }
}
