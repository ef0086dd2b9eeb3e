/*
 * Turns the visitor login into LiveData that observers read on the main thread.
 */
package org.cocos2dx.javascript.biz;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanrorex.basebiz.account.bean.UserInfoData;
import com.lanrorex.basebiz.api.CommonApi;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class UserModel {

    /**
     * Logs in as a visitor off the main thread (CommonApi keeps the account): the data, or null
     * when the login failed.
     */
    public LiveData<UserInfoData> visitLogin() {
        MutableLiveData<UserInfoData> result = new MutableLiveData<>();
        // postValue is needed because the callback runs on an io thread. A refused answer, an
        // answer without data and an error all give null.
        CommonApi.loginVisit().subscribeOn(Schedulers.io()).subscribe(
                response -> result.postValue(response.isSucceedWithData() ? response.getData() : null),
                error -> result.postValue(null));
        return result;
    }
}
