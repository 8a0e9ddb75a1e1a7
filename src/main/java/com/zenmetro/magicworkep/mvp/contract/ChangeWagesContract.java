/*
 * Declares the MVP contract for changing wages: the Model fetches a ChangeWageInfo and submits
 * changeWages, and the View receives the fetched info or a coded message.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ChangeWageInfo;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 变更薪资
 */
public interface ChangeWagesContract {
    interface View extends IView {
        void showMessage(int code, String message);

        void getChangeWagesInfoSuccess(ChangeWageInfo info);
    }

    interface Model extends IModel {
        Observable<BaseJson<ChangeWageInfo>> getChangeWagesInfo(HashMap<String,String> param);

        /**
         * The View declares no success callback for changeWages, unlike getChangeWagesInfo.
         */
        Observable<BaseJson> changeWages(HashMap<String,String> param);
    }
}
