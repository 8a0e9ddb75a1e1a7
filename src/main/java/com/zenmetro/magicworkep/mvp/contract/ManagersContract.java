/*
 * Declares the MVP contract for a management home screen. The View receives HomeManageInfo and a
 * status callback, and the Model declares two requests, each returning an RxJava Observable of
 * BaseJson.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.HomeManageInfo;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ManagersContract {
    interface View extends IView {

        Activity getActivity();

        void getHomeManageDataBack(HomeManageInfo homeManageInfo);

        /**
         * Alongside the status string, this callback carries two ints, the second named for
         * whether a password is set.
         */
        void getStatusBack(String companyStatus,int status,int isPwdSet);

        void showMessage(int errorCode, String msg);
    }

    interface Model extends IModel {

        Observable<BaseJson<HomeManageInfo>> getHomeManageData(HashMap<String, String> params);

        Observable<BaseJson<String>> usersCompanyStatus(HashMap<String, String> params);
    }
}
