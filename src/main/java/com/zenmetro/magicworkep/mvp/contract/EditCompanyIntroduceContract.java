/*
 * Declares a View that supplies the introduction text and takes either an update success callback
 * or a coded message. The Model sends an Object-valued parameter map and returns an Observable of
 * raw BaseJson.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.QueryMap;

public interface EditCompanyIntroduceContract {

    interface View extends IView {

        String getIntroduce();

        void showMessage(int messageCode, String message);

        void updateSuccess();

    }

    interface Model extends IModel {

        Observable<BaseJson> updateCompanyIntroduction(@QueryMap HashMap<String, Object> param);

    }

}
