/*
 * Gson fills these fields from the update answer; UpdateModel compares versionCode with the app's
 * own.
 */
package org.cocos2dx.javascript.update

/** The newest app version that the server offers, and where to download it. */
class UpdateBean {
    var versionCode: Int = 0
    var versionName: String? = null
    var downloadUrl: String? = null
}
