/*
 * Declares the MVP contract for a reward screen. The Model reads reward info and company status,
 * checks for a payment password, binds a withdrawal openid and calls withdrawToWx, each as an
 * RxJava Observable of BaseJson. The View has callbacks for the reward info, the status, the
 * password check and the binding.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.RewardInfo;

import io.reactivex.Observable;

import java.util.HashMap;

public interface MyRewardContract {
    interface View extends IView {
        void getRewardInfoBack(RewardInfo rewardInfo);

        void getStatusSuccess(String companyStatus,int status);

        void showMessage(int errorCode, String msg);

        void checkHavePayPwdSuccess(boolean isHadPwd);

        void bindWithdrawOpenidBack();
    }

    interface Model extends IModel {

        Observable<BaseJson<RewardInfo>> getRewardInfo(HashMap<String,String> params);

        /**
         * Returns an untyped BaseJson, while checkHavePayPwdSuccess takes a boolean, so the answer
         * has to be read out of the response itself.
         */
        Observable<BaseJson> checkHavePayPwd(HashMap<String, String> params);

        Observable<BaseJson<String>> usersCompanyStatus(HashMap<String, String> params);

        Observable<BaseJson> bindWithdrawOpenid(HashMap<String, String> params);

        Observable<BaseJson> withdrawToWx(HashMap<String, String> params);
    }
}
