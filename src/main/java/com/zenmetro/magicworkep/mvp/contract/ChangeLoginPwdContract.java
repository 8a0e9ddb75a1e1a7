/*
 * Declares the MVP contract for changing the login password with a verification code. The View
 * supplies input through getVerificationCode, getPassword and getMD5Password, and receives
 * sendCodeSuccess, updateSuccess or toMain. The Model sends the code and updates the password.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ChangeLoginPwdContract {
    interface View extends IView {
        void changeCodeState();

        void showMessage(int code, String message);

        String getVerificationCode();

        void sendCodeSuccess();

        String getPassword();

        void toMain();

        void updateSuccess();

        String getMD5Password();
    }

    interface Model extends IModel {

        Observable<BaseJson> sendCodeNew(HashMap<String,String> param);

        Observable<BaseJson> updatePwd(HashMap<String,String> param);
    }
}
