/*
 * Declares a View that reports only an update success or a coded message, and a Model whose single
 * call wraps a parameter map in an Observable of raw BaseJson.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.QueryMap;

public interface EditCompanyBaseContract {
    interface View extends IView {
        void updateSuccess();

        void showMessage(int code, String message);
    }

    interface Model extends IModel {
        /**
         * Map values are typed Object, so non-string parameters can go in unconverted.
         */
        Observable<BaseJson> updateCompanyIntroduction(@QueryMap HashMap<String, Object> param);
    }
}
