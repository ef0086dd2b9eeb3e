/*
 * Tests MyDialog as opened from the script bridge over a started AppActivity, with ServerTest's
 * mock server behind it. Each test reads views or clicks rows, then checks the effects: saved
 * config, scripts sent to the game, reports, toasts, started pages and the saved account. Every
 * click idles the main looper so that posted work has finished before the asserts.
 */
package com.lanrorex.game

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import com.lanrorex.basebiz.account.AccountManager
import com.lanrorex.basebiz.account.bean.UserInfoData
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.biz.MyDialog
import org.cocos2dx.javascript.bridge.CocosBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

class MyDialogTest : ServerTest() {

    /** Opens the dialog from its entry over a started AppActivity. */
    private fun open(): MyDialog {
        // The activity must be started first; the update test later reads its started activities
        // through AppActivity.sInstance.
        Robolectric.buildActivity(AppActivity::class.java).setup()
        CocosBridge.showMyDialog()
        ShadowLooper.idleMainLooper()
        return ShadowDialog.getLatestDialog() as MyDialog
    }

    private fun MyDialog.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun MyDialog.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun showsTheAccountVersionAndSavedMusicSetting() {
        AccountManager.getInstance().saveAccountInfo(UserInfoData().apply {
            // The avatar URL points at the mock server, which answers JSON rather than an image,
            // and the test expects my_photo to stay.
            token = "t"; nickName = "Ann"; avatar = server.url("/a.png").toString()
        }, 8)
        // A saved music setting of "false" shows the sound toggle unchecked.
        CocosBridge.setConfig("music", "false")
        val dialog = open()
        assertTrue(dialog.isShowing)
        assertEquals("Ann", dialog.text(R.id.nickname_tv))
        val avatar = dialog.findViewById<ImageView>(R.id.avatar_iv)!!.drawable
        assertEquals(R.drawable.my_photo, shadowOf(avatar).createdFromResId)
        assertEquals("v1.0.0", dialog.text(R.id.app_version_tv))
        assertFalse(dialog.findViewById<ToggleButton>(R.id.game_sound_tb)!!.isChecked)
    }

    @Test
    fun withoutAccountTheLayoutDefaultsStayAndMusicIsOn() {
        val dialog = open()
        // With no saved account the nickname keeps the layout's default, and an unset music
        // setting reads as on.
        assertEquals(app.getString(R.string.nickname_default), dialog.text(R.id.nickname_tv))
        assertTrue(dialog.findViewById<ToggleButton>(R.id.game_sound_tb)!!.isChecked)
    }

    @Test
    fun toggleSavesTellsTheScriptAndReports() {
        val dialog = open()
        // Each click flips the toggle, saves the value, sends configChange and reports once. Two
        // clicks therefore give false and then true, two identical scripts and two reports.
        dialog.click(R.id.game_sound_tb)
        assertEquals("false", CocosBridge.getConfig("music", "unset"))
        dialog.click(R.id.game_sound_tb)
        assertEquals("true", CocosBridge.getConfig("music", "unset"))
        assertEquals(List(2) { "cc.systemEvent.emit(\"configChange\")" }, scripts())
        assertEquals(listOf("音乐开关", "音乐开关"), reported(requests()))
    }

    @Test
    fun inviteIsComingSoon() {
        open().click(R.id.invite_friend_rl)
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun checkUpdateOffersANewerVersionForDownload() {
        val dialog = open()
        // A version code one above this build's makes the dialog offer the update; its positive
        // button opens the download URL from AppActivity.sInstance.
        enqueue(answer("""{"versionCode":${BuildConfig.VERSION_CODE + 1},"versionName":"1.0.1","downloadUrl":"http://d/app.apk"}"""))
        dialog.click(R.id.check_update_rl)
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(shadowOf(prompt).message.contains("1.0.1"))
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(Uri.parse("http://d/app.apk"), shadowOf(AppActivity.sInstance).nextStartedActivity.data)
    }

    @Test
    fun checkUpdateSaysNewestWhenTheServerHasNoNewerVersion() {
        val dialog = open()
        // The same version code as this build gives the newest-version toast and no prompt, so the
        // settings dialog stays the latest one.
        enqueue(answer("""{"versionCode":${BuildConfig.VERSION_CODE}}"""))
        dialog.click(R.id.check_update_rl)
        assertEquals(app.getString(R.string.newest_version), ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog() is MyDialog)
    }

    @Test
    fun privacyAndAgreementOpenTheirPagesAndReport() {
        val dialog = open()
        // Each row with the path of its page, which lies under the base URL that ServerTest set.
        for ((row, path) in listOf(R.id.privacy_policy_rl to "/page/privacy", R.id.user_agreement_rl to "/page/agreement")) {
            dialog.click(row)
            val page: Intent = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, page.action)
            assertEquals(server.url(path).toString(), page.dataString)
        }
        assertEquals(listOf("隐私政策", "用户协议"), reported(requests()))
    }

    @Test
    fun logoutClosesRemovesTheAccountAndReports() {
        // Only a token is saved; logging out closes the dialog, clears the account and sends one
        // report.
        AccountManager.getInstance().saveAccountInfo(UserInfoData().apply { token = "t" }, 8)
        val dialog = open()
        dialog.click(R.id.logout_rl)
        assertFalse(dialog.isShowing)
        assertNull(AccountManager.getInstance().getAccountInfo())
        assertEquals(listOf("退出登录"), reported(requests()))
    }

    @Test
    fun closeClosesIt() {
        val dialog = open()
        dialog.click(R.id.close_iv)
        assertFalse(dialog.isShowing)
    }
}
