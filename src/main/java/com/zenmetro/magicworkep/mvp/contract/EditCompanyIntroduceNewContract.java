/*
 * Mirrors EditCompanyIntroduceContract member for member. The View gives the introduction text and
 * takes a coded message or an update success callback, and the Model returns an Observable of raw
 * BaseJson for a parameter map.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.QueryMap;

public interface EditCompanyIntroduceNewContract {

    interface View extends IView {

        String getIntroduce();

        void showMessage(int messageCode, String message);

        void updateSuccess();

    }

    interface Model extends IModel {

        Observable<BaseJson> updateCompanyIntroduction(@QueryMap HashMap<String, Object> param);

    }

}
