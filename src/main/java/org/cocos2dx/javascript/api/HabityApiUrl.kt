/*
 * Relative paths without a leading slash. The first twelve are used in HabityApiService
 * annotations, so they must stay compile-time constants. Navigator appends the two page paths to
 * baseUrl.
 */
package org.cocos2dx.javascript.api

/** The game's paths on the game server. */
object HabityApiUrl {
    const val sSuperVideoReward = "reward/superVideo"
    const val sDeepVideoReward = "reward/deepVideo"
    const val sDeepInspireReward = "reward/deepInspire"
    const val sAdvVideoClick = "ad/videoClick"
    const val sAdvVideoCallBack = "ad/videoCallBack"
    const val sReportAd = "ad/report"
    const val sUpdate = "app/update"
    const val sCloudControl = "app/cloudControl"
    const val sAppStart = "app/start"
    const val sUpdataAppStart = "report/appStart"
    const val sBuriedPoint = "report/buriedPoint"
    const val sOnlineTime = "report/onlineTime"
    const val sPrivacyPage = "page/privacy"
    const val sUserAgreementPage = "page/agreement"
}
