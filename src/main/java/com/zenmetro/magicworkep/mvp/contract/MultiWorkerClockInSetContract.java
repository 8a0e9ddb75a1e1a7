/*
 * Declares the MVP contract for submitting a work setting. The Model's commitWorkSet takes a
 * string parameter map and returns a String status inside BaseJson, and the View receives that
 * status or an error code and message.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface MultiWorkerClockInSetContract {
    interface View extends IView {

        void showMessage(int errorCode, String msg);

        void commitWorkSetBack(String workSetStatus);

    }

    interface Model extends IModel {

        Observable<BaseJson<String>> commitWorkSet(HashMap<String, String> params);
    }
}
