/*
 * Starts the local game server so that it offers a newer version, then points the app's API at
 * that server's port before AppActivity is built. It then opens the settings dialog through the
 * script bridge and prints the visible view tree of each screen.
 */
package com.lanrorex.game

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrorex.basebiz.api.ServiceGenerator
import gameserver.GameServer
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.bridge.CocosBridge
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Does the host's part: starts the game server's stand-in and AppActivity as Android would, opens
 * the settings dialog as the game's script does, and prints what the screen shows.
 * Run: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun launch() {
        // A system property can override each value; the version code defaults to one above this
        // build's, so an update is offered unless told otherwise.
        val server = GameServer.start(0, Integer.getInteger("update.versionCode", BuildConfig.VERSION_CODE + 1),
            System.getProperty("update.versionName", "1.0.1"), System.getProperty("update.url", "http://127.0.0.1/app.apk"))
        ServiceGenerator.baseUrl = "http://127.0.0.1:${server.address.port}/"
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        show("AppActivity (the game renders here; its engine is not part of this project)", activity.window.decorView)
        CocosBridge.showMyDialog()
        // Runs the work posted to the main thread, so the dialog is showing before it is read back
        // as the latest one.
        ShadowLooper.idleMainLooper()
        show("Settings dialog", ShadowDialog.getLatestDialog().window!!.decorView)
        server.stop(0)
    }

    private fun show(title: String, view: View) {
        println("== $title")
        print(view, "")
    }

    /**
     * Walks the tree depth first, adding two spaces per level and skipping an invisible view with
     * everything under it. Only ids above zero are named, so a TextView nickname_tv showing Ann
     * prints as TextView #nickname_tv "Ann".
     */
    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id > 0) " #" + view.resources.getResourceEntryName(view.id) else ""
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}$id$text")
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it), "$indent  ") }
    }
}
