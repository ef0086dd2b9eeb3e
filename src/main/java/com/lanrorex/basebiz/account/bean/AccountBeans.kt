/*
 * Data types for account answers; Gson fills UserInfoData from the answer's data.
 */
package com.lanrorex.basebiz.account.bean

/** The logged-in account. */
class UserInfoData {
    var token: String? = null
    var nickName: String? = null
    var avatar: String? = null
}

class AccountExistBean

class NewPrizeBean
