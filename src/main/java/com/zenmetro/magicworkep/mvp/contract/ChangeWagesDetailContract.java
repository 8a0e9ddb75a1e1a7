/*
 * Declares a read-only MVP contract for one wage change. The Model's single request returns a
 * ChangeWageInfo in BaseJson, which reaches the View through getChangeWagesInfoSuccess, next to a
 * coded-message callback.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ChangeWageInfo;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ChangeWagesDetailContract {
    interface View extends IView {
        void showMessage(int code, String message);

        void getChangeWagesInfoSuccess(ChangeWageInfo info);
    }

    interface Model extends IModel {
        Observable<BaseJson<ChangeWageInfo>> getChangeWagesInfo(HashMap<String,String> param);
    }
}
