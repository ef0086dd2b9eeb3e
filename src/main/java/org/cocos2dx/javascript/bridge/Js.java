/*
 * Builds a script that emits name on cc.systemEvent and evaluates it through the Cocos2d-x bridge.
 */
package org.cocos2dx.javascript.bridge;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/** Hands scripts to the game's JavaScript side. */
public class Js {

    /** Raises the system event name in the game's script. */
    public static void sendSystemEvent(String name) {
        Cocos2dxJavascriptJavaBridge.evalString("cc.systemEvent.emit(\"" + name + "\")");
    }
}
