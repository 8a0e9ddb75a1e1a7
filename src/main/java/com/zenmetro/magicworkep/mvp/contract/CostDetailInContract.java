/*
 * Declares the MVP contract for one CostDetailItem. The Model's single request returns it in
 * BaseJson, and the View receives it, shows coded messages and exposes its Activity.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.CostDetailItem;

import io.reactivex.Observable;

import java.util.HashMap;

public interface CostDetailInContract {
    interface View extends IView {

        Activity getActivity();

        void showMessage(int code, String message);

        void getDetailBack(CostDetailItem costItem);
    }

    interface Model extends IModel {

        Observable<BaseJson<CostDetailItem>> getCostDetail(HashMap<String,String> param);
    }
}
