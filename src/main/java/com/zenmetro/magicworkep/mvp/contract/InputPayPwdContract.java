/*
 * Declares a View with success and error callbacks for verifying a pay password and for a balance
 * withdrawal. In the Model, the verify calls return String payloads while the withdrawal returns
 * raw BaseJson.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface InputPayPwdContract {

    interface View extends IView {
        void showMessage(int code, String message);

        void verifyPayPasswordSuccess(String data);

        /**
         * Shares its name with the Model method and takes that call's String payload type.
         */
        void verifyIsHavePayPassword(String data);

        void verifyPayPasswordError();

        void balanceSuccess();

        void balanceError();
    }

    // 请使用RxJava作为返回类型
    interface Model extends IModel {

        Observable<BaseJson<String>> verifyPayPassword(HashMap<String, String> params);

        Observable<BaseJson<String>> verifyIsHavePayPassword(HashMap<String, String> params);

        Observable<BaseJson> balanceWithdraw(HashMap<String, String> params);

    }
}
