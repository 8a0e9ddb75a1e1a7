/*
 * Declares the contract for account registration. The Model requests an image captcha, sends a
 * phone verification code, registers the user and fetches a list of company invites, each from
 * string key-value parameters. The View supplies the mobile number, the password in plain and MD5
 * form, and the verification code. It is told when the code was sent, receives the UserInfo that
 * registration yields, and is asked to change the code state.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.CompanyInviteItem;
import com.zenmetro.magicworkep.common.data.entity.ImageCodeBack;
import com.zenmetro.magicworkep.common.data.entity.UserInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface RegisterContract {
    interface Model extends IModel {
        Observable<BaseJson<ArrayList<CompanyInviteItem>>> getList(HashMap<String, String> hashMap);
        Observable<BaseJson<ImageCodeBack>> toRequestImgCode(HashMap<String, String> map);
        Observable<BaseJson> sendCodeNew(HashMap<String, String> map);
        Observable<BaseJson<UserInfo>> register(HashMap<String, String> map);
    }
    interface View extends IView {
        /**
         * Gets only a total page count and a float maximum, not the list itself.
         */
        void getListBack(int TotalPage, float max);

        void toCompanyInfo(UserInfo bean);

        /**
         * 获取手机验证码成功
         */
        void sendCodeSuccess();

        String getMobile();
        String getMd5Pwd();
        String getPwd();
        String getVerificationCode();

        void changeCodeState();
    }
}
