/*
 * Declares the MVP contract for a screen that loads a URL and binds scanned devices. The Model
 * gets the URL, checks an account binding, checks device bindings and binds a device, each
 * returning an RxJava Observable of BaseJson.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mm.android.deviceaddmodule.mobilecommon.AppConsume.ScanResult;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface OnlineSiteContract {
    interface View extends IView {

        void getUrlBack(String media);

        /**
         * Receives the raw JsonObject body together with a ScanResult, so the View gets the scan
         * back along with the answer.
         */
        void checkHadBindAcountBack(JsonObject body,ScanResult scanResult);

        void checkBindDevicesBack(ScanResult scanResult);

        void showMessage(int errorCode, String msg);

    }

    interface Model extends IModel {

        Observable<BaseJson<String>> getUrl(HashMap<String,String> params);

        Observable<BaseJson<JsonObject>> checkHadBindAcount(HashMap<String,String> params);

        Observable<BaseJson<String>> bindDevice(HashMap<String,String> params);

        Observable<BaseJson<JsonObject>> checkHadBindDevices(HashMap<String,String> params);

    }
}
