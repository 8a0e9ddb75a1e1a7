/*
 * Declares the MVP contract for a profile screen. The Model's one request returns the company
 * status as a String inside BaseJson, and the View receives a status string with an int, or an
 * error.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface MineContract {
    interface View extends IView {
        void getStatusSuccess(String companyStatus,int status);

        void showMessage(int errorCode, String msg);
    }

    interface Model extends IModel {

        Observable<BaseJson<String>> usersCompanyStatus(HashMap<String, String> params);
    }
}
