/*
 * Declares the withdrawal-detail contract. The View supplies the record id through getId and its
 * Activity, the Model fetches a BaseJson of WithdrawDetail from a string map, and the result goes
 * back to the View through getWithdrawDetailSuccess.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.WithdrawDetail;

import io.reactivex.Observable;

import java.util.HashMap;

public interface WithdrawDetailContract {

    interface View extends IView {
        void showMessage(int code, String message);

        String getId();
        void getWithdrawDetailSuccess(WithdrawDetail withdrawDetail);

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseJson<WithdrawDetail>> getWithdrawDetail(HashMap<String,String> map);
    }
}
