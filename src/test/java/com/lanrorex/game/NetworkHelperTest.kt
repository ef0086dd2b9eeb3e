/*
 * Tests the connectivity watch that a started AppActivity sets up through NetworkHelper, with
 * connectivity faked by Robolectric's shadow. Going offline shows a NetWorkDialog that cannot be
 * cancelled and sends networkDisconnected. Its buttons show a spinner and then check again. Coming
 * back online first logs in as a visitor when no token is saved, then closes the dialogs and sends
 * networkConnected.
 */
package com.lanrorex.game

import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.lanrorex.basebiz.account.AccountManager
import com.lanrorex.basebiz.account.bean.UserInfoData
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.biz.NetWorkDialog
import org.cocos2dx.javascript.biz.NetworkHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class NetworkHelperTest : ServerTest() {
    private val connectivity get() = app.getSystemService(ConnectivityManager::class.java)!!
    /**
     * The network info present at the start, kept so that going online can restore it after it was
     * replaced by null.
     */
    private var online: NetworkInfo? = null

    private fun setOnline(on: Boolean, broadcast: Boolean = true) {
        // Captured only on the first call, while the real network info is still active.
        if (online == null) online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(if (on) online else null)
        // Without the broadcast the watch is not told, and only a later check by the app sees the
        // new state.
        if (broadcast) app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        ShadowLooper.idleMainLooper()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the library reports a change a second later
    }

    private fun start() = Robolectric.buildActivity(AppActivity::class.java).setup()

    private fun latest(): Dialog? = ShadowDialog.getLatestDialog()

    /**
     * Closes the helper's dialogs so that none is left as the next test's latest dialog.
     */
    @After
    fun closeDialog() = NetworkHelper.dismissNetworkDialog()

    @Test
    fun startSetsInstanceAndWatchesTheNetwork() {
        val controller = start()
        // The instance is set when the activity is created and cleared when it is destroyed.
        assertSame(controller.get(), AppActivity.sInstance)
        assertNull(latest())

        setOnline(false)
        assertTrue(latest() is NetWorkDialog && latest()!!.isShowing)
        assertEquals(listOf("cc.systemEvent.emit(\"networkDisconnected\")"), scripts())
        controller.destroy()
        assertNull(AppActivity.sInstance)
    }

    @Test
    fun startedOfflineShowsTheDialogThatRetryBringsBack() {
        // Offline with no broadcast before the start, so the dialog comes from the activity's own
        // check at start.
        setOnline(false, broadcast = false)
        start()
        val dialog = latest() as NetWorkDialog
        assertTrue(dialog.isShowing && scripts().contains("cc.systemEvent.emit(\"networkDisconnected\")"))
        assertFalse(shadowOf(dialog).isCancelable)

        dialog.findViewById<android.view.View>(R.id.confirm_bt)!!.performClick()
        assertFalse(dialog.isShowing)
        // Retry swaps the network dialog for a spinner; three seconds later, still offline, a new
        // network dialog appears and is reported again.
        val spinner = latest()!!
        assertTrue(spinner !is NetWorkDialog && spinner.isShowing)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertFalse(spinner.isShowing)
        assertTrue(latest() is NetWorkDialog && latest()!!.isShowing)
        assertEquals(listOf("页面弹窗", "重试", "页面弹窗"), reported(requests()))
    }

    @Test
    fun closeWhenBackOnlineShowsNothingMore() {
        setOnline(false, broadcast = false)
        start()
        val dialog = latest() as NetWorkDialog
        // Back online but unannounced, so only the check after closing finds it, and no dialog
        // follows.
        setOnline(true, broadcast = false)
        dialog.findViewById<android.view.View>(R.id.iv_close)!!.performClick()
        val spinner = latest()!!
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertFalse(dialog.isShowing || spinner.isShowing)
        assertSame(spinner, latest())
        assertEquals(listOf("页面弹窗", "关闭弹窗"), reported(requests()))
    }

    @Test
    fun reconnectingWithoutTokenLogsInAsVisitorFirst() {
        setOnline(false, broadcast = false)
        start()
        // The visitor login's answer is queued before reconnecting, which sends that request.
        enqueue(answer("""{"token":"visitor-1"}"""))
        setOnline(true)
        assertEquals("/account/loginVisit", requests().last().path)
        assertEquals("visitor-1", AccountManager.getInstance().getLoginToken())
        assertTrue(scripts().last().contains("networkConnected"))
        assertFalse(latest()!!.isShowing)
    }

    @Test
    fun reconnectingKeepsTheDialogWhenTheVisitorLoginFails() {
        setOnline(false, broadcast = false)
        start()
        // A nonzero code counts as a failed login: the dialog stays and no networkConnected is
        // sent.
        enqueue(answer("null", code = 1))
        setOnline(true)
        assertEquals("/account/loginVisit", requests().last().path)
        assertTrue(latest()!!.isShowing)
        assertFalse(scripts().last().contains("networkConnected"))
    }

    @Test
    fun reconnectingWithSavedTokenClosesEveryDialogAtOnce() {
        AccountManager.getInstance().saveAccountInfo(UserInfoData().apply { token = "saved" }, 8)
        setOnline(false, broadcast = false)
        start()
        val first = latest()!!
        // A second dialog over the first; requests() then drains what was sent so far, so the
        // check below sees only what reconnecting sends.
        NetworkHelper.showNetWorkDialog()
        requests()
        setOnline(true)
        assertTrue(requests().none { it.path!!.startsWith("/account/") })
        assertTrue(scripts().last().contains("networkConnected"))
        assertFalse(latest()!!.isShowing || first.isShowing)
    }
}
