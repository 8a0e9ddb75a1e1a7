/*
 * Declares the MVP contract for checking and inviting contacts. checkStatus returns a Gson
 * JsonObject rather than a typed entity, so its fields are read by name. The View gets the busy
 * time, status and invite info back as strings, and gets a message and type after inviteAdd.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ContactsListContract {
    interface View extends IView {

        Activity getActivity();

        void showMessage(int code, String message);

        void checkStatusBack(String busyTime, String status,String inviteInfo);

        void getData();

        void inviteAddBack(String message, String type);
    }

    interface Model extends IModel {
        Observable<BaseJson<JsonObject>> checkStatus(HashMap<String,String> param);

        Observable<BaseJson<String>> inviteAdd(HashMap<String,String> param);
    }
}
