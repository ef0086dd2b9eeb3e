/*
 * Saves the logged-in account as JSON in the account preferences, together with its login type. It
 * parses the JSON again on every read instead of caching it, and ApiRequest reads the token this
 * way for each call.
 */
package com.lanrorex.basebiz.account

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.lanrorex.basebiz.account.bean.UserInfoData

/** Keeps the logged-in account and its login type in the app's storage. */
class AccountManager private constructor() {

    private val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun saveAccountInfo(accountInfo: UserInfoData?, loginType: Int) {
        // Both keys go in one edit, so they change together. A null account is written as JSON
        // null and later read back as null, which logs the user out.
        prefs.edit().putString(KEY_ACCOUNT, GsonUtils.toJson(accountInfo)).putInt(KEY_LOGIN_TYPE, loginType).apply()
    }

    fun getAccountInfo(): UserInfoData? =
        prefs.getString(KEY_ACCOUNT, null)?.let { Gson().fromJson(it, UserInfoData::class.java) }

    fun getLoginToken(): String? = getAccountInfo()?.token

    fun isUserLogin() = !getLoginToken().isNullOrEmpty()

    fun logOut() {
        prefs.edit().remove(KEY_ACCOUNT).remove(KEY_LOGIN_TYPE).apply()
    }

    companion object {
        const val PREFS = "account"
        const val KEY_ACCOUNT = "account"
        const val KEY_LOGIN_TYPE = "login_type"
        private val INSTANCE = AccountManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
