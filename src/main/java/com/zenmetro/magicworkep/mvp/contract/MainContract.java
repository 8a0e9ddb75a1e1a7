/*
 * Declares the MVP contract of the main screen. The View gets back basic company info, a company
 * status with an int status, and red-packet activity info, and can be sent to login or personal
 * data. The Model declares eight requests, each taking a string parameter map and returning an
 * RxJava Observable of BaseJson, typed by payload where one is expected.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.CompanyAuthInfo;
import com.zenmetro.magicworkep.common.data.entity.CompanyBasicInfo;
import com.zenmetro.magicworkep.common.data.entity.RedPkgInfo;
import com.zenmetro.magicworkep.common.data.entity.UserInfo;

import io.reactivex.Observable;

import java.util.HashMap;

public interface MainContract {
    interface View extends IView {

        Activity getActivity();

        void toLoginOrPersonalData();

        void getUserInfoSuccess(CompanyBasicInfo companyBasicInfo);

        void getStatusSuccess(String companyStatus,int status);

        void getActivityInfoBack(RedPkgInfo redPkgInfo);
    }

    interface Model extends IModel {

        Observable<BaseJson<UserInfo>> getLoginUserInfo(HashMap<String, String> params);

        Observable<BaseJson<CompanyBasicInfo>> getUsersInfoById(HashMap<String, String> params);

        Observable<BaseJson<CompanyAuthInfo>> getCompanyInfo(HashMap<String, String> params);

        /**
         * Yields the status as a bare String payload, while the View's getStatusSuccess takes that
         * string together with a separate int.
         */
        Observable<BaseJson<String>> usersCompanyStatus(HashMap<String, String> params);

        Observable<BaseJson<String>> checkIsSignContract(HashMap<String, String> params);

        Observable<BaseJson<RedPkgInfo>> getActivityInfo(HashMap<String, String> params);

        Observable<BaseJson> setRegistrationId(HashMap<String, String> params);

        Observable<BaseJson> addInTeam(HashMap<String, String> params);
    }
}
