/*
 * Declares a View that supplies a mobile number, a verification code and a password through both
 * getPassword and getMd5Pwd, and that reacts to code sending, code state change, login success and
 * navigation to main. The Model has three String-map calls returning Observables of BaseJson.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ImageCodeBack;
import com.zenmetro.magicworkep.common.data.entity.UserInfo;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ForgetPwdContract {

    interface View extends IView {

        String getMobile();

        String getVerificationCode();

        String getMd5Pwd();

        String getPassword();

        void changeCodeState();

        void sendCodeSuccess();

        void loginSuccess(UserInfo userInfo);

        void toMain();
    }

    // 请使用RxJava作为返回类型
    interface Model extends IModel {

        Observable<BaseJson> sendCodeNew(HashMap<String, String> params);

        /**
         * Yields a UserInfo payload, the same type loginSuccess accepts.
         */
        Observable<BaseJson<UserInfo>> forgetPwd(HashMap<String, String> params);

        Observable<BaseJson<ImageCodeBack>> toRequestImgCode(HashMap<String, String> params);

    }
}
