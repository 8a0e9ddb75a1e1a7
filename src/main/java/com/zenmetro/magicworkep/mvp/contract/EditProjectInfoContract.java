/*
 * Declares a View that exposes a project form's fields (name, region parts, address, contact,
 * mobile, a map PoiItem and coordinates as strings) plus its host Activity. The Model's one call
 * turns a String map into an Observable of raw BaseJson.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.amap.api.services.core.PoiItem;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface EditProjectInfoContract {

    interface View extends IView {

        void showMessage(int messageCode, String message);

        Activity getActivity();

        String getProjectName();

        String getProvinceName();

        String getCity();

        String getAdName();

        String getAddress();

        String getContractName();

        String getMobile();

        PoiItem getPoiItem();

        /**
         * Longitude and latitude come back as strings, so they fit the String-valued params map of
         * createProject without conversion.
         */
        String getLongitude();

        String getLatitude();
    }

    interface Model extends IModel {

        Observable<BaseJson> createProject(HashMap<String, String> params);

    }

}
