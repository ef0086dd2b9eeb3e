/*
 * Gson fills these fields from the answer; a missing code stays -1, so such an answer counts as
 * failed.
 */
package com.lanrorex.basebiz.api

/** The server's answer: `{"code": …, "message": …, "data": …}`; code 0 is success. */
class ApiResponse<T> {
    var code: Int = -1
    var message: String? = null
    var data: T? = null

    val isSucceed: Boolean
        get() = code == 0

    val isSucceedWithData: Boolean
        get() = isSucceed && data != null
}
