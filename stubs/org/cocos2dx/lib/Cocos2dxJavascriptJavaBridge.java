/*
 * Plain stand-in for the Cocos2d-x engine, which is not rebuilt here: the one call through which
 * the app hands a script to the game's JavaScript side. It logs the script it is given.
 */
package org.cocos2dx.lib;

import android.util.Log;

public final class Cocos2dxJavascriptJavaBridge {

    public static final String TAG = "Cocos2dxJS";

    /**
     * Only logs here, unlike Cocos2d-x, whose native evalString runs the script in the game's
     * JavaScript engine.
     */
    public static int evalString(String script) {
        Log.i(TAG, script);
        return 0;
    }
}
