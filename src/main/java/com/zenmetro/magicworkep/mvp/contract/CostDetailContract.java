/*
 * Declares the MVP contract for one cost detail: getCostDetail returns a CostItemTrans in
 * BaseJson, and the View receives it with a type string and exposes its Activity.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.CostItemTrans;

import io.reactivex.Observable;

import java.util.HashMap;

public interface CostDetailContract {
    interface View extends IView {

        Activity getActivity();

        void showMessage(int code, String message);

        void getDetailBack(CostItemTrans costItem, String type);
    }

    interface Model extends IModel {

        Observable<BaseJson<CostItemTrans>> getCostDetail(HashMap<String,String> param);
    }
}
