/*
 * Declares the MVP contract for the verification-code step of changing a payment password. The
 * Model sends a code and updates the password, and the View supplies the entered code and receives
 * sendCodeSuccess, updateSuccess, toMain or a coded message.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ChangePayPwdContract {
    interface View extends IView {

        void changeCodeState();

        void showMessage(int code, String message);

        String getVerificationCode();

        void sendCodeSuccess();

        void toMain();

        void updateSuccess();
    }

    interface Model extends IModel {

        Observable<BaseJson> sendCodeNew(HashMap<String,String> param);

        Observable<BaseJson> updatePayPassword(HashMap<String,String> param);
    }
}
