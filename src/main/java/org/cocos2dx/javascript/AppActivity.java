/*
 * Publishes the running activity in sInstance, which the dialogs and the update prompt build on,
 * and starts the network watch on each create.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.javascript.biz.NetworkHelper;

/**
 * The activity Android starts. The Cocos2d-x engine that renders the game in it is not part of
 * this project.
 */
public class AppActivity extends Activity {

    public static AppActivity sInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sInstance = this;
        NetworkHelper.startNetworkWatch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // sInstance is cleared on destroy; CocosBridge checks it for null before using it.
        sInstance = null;
    }
}
