/*
 * Opens the privacy and user agreement pages in an outside app by appending their paths to
 * ServiceGenerator's current baseUrl.
 */
package org.cocos2dx.javascript.route;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;
import com.lanrorex.basebiz.api.ServiceGenerator;

import org.cocos2dx.javascript.api.HabityApiUrl;

/** Opens the app's pages. */
public class Navigator {

    /** Opens the privacy page on the game server in the browser. */
    public static void gotoPrivacyPage() {
        openPage(HabityApiUrl.sPrivacyPage);
    }

    /** Opens the user agreement page on the game server in the browser. */
    public static void gotoUserAgreementPage() {
        openPage(HabityApiUrl.sUserAgreementPage);
    }

    private static void openPage(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ServiceGenerator.getBaseUrl() + path));
        // NEW_TASK is required because the application context, not an activity, starts the page.
        Utils.getApp().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
