/*
 * Builds one action record and sends it through HabityApi.buriedPoint on an io thread, logging
 * refusals and failures under TAG.
 */
package org.cocos2dx.javascript.stats.applog.logger;

import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import cn.torsavex.manage.api.HabityApi;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Reports the user's actions to the server. */
public class AppActLogger {

    private static final String TAG = "AppActLogger";

    /** Sends one record of the action, off the main thread; a failed report is logged and dropped. */
    public static void portActionLog(String id, String name, String type, boolean flag) {
        // The record's keys become the fields of the body.
        Map<String, Object> record = new HashMap<>();
        record.put("id", id);
        record.put("name", name);
        record.put("type", type);
        record.put("flag", flag);
        // The Disposable is dropped, so a report cannot be cancelled and runs on after its caller
        // is gone.
        HabityApi.buriedPoint(record).subscribeOn(Schedulers.io()).subscribe(response -> {
            if (!response.isSucceed()) {
                LogUtils.dTag(TAG, "report refused: " + response.getMessage());
            }
        }, error -> LogUtils.dTag(TAG, "report failed: " + error));
    }
}
