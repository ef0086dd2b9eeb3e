/*
 * Static entry points for the game's script: string settings in the game_config preferences, and
 * opening MyDialog.
 */
package org.cocos2dx.javascript.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.biz.MyDialog;

/** The calls that the game's script makes into the app. */
public class CocosBridge {

    private static SharedPreferences config() {
        // Looked up on each call; Android keeps one instance per name, so this is cheap.
        return Utils.getApp().getSharedPreferences("game_config", Context.MODE_PRIVATE);
    }

    /** The game's setting under key, or defaultValue when it was never set. */
    public static String getConfig(String key, String defaultValue) {
        return config().getString(key, defaultValue);
    }

    public static void setConfig(String key, String value) {
        config().edit().putString(key, value).apply();
    }

    /** Opens the settings dialog over the game. */
    public static void showMyDialog() {
        final AppActivity activity = AppActivity.sInstance;
        // Nothing opens when no activity is alive; runOnUiThread lets callers on any thread open
        // the dialog.
        if (activity != null) {
            activity.runOnUiThread(() -> new MyDialog(activity).show());
        }
    }
}
