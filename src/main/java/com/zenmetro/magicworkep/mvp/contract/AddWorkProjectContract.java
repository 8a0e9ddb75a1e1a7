/*
 * MVP contract for submitting a work project. The model posts a parameter map and returns a JSON
 * object, while the view supplies its Activity and map setup.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface AddWorkProjectContract {
    interface Model extends IModel {
        Observable<BaseJson<JsonObject>> commitWorkProject(HashMap<String, String> map);

    }

    interface View extends IView {
        /**
         * Receives a string map, not the JsonObject that the model's commitWorkProject returns.
         */
        void commitWorkProjectBack(HashMap<String, String> map);

        void showMessage(int code, String message);

        Activity getActivity();

        void initMap();
    }
}
