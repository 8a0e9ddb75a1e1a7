/*
 * Declares a one-request MVP contract: bindLechange returns an Observable of BaseJson with a
 * String payload, and the View gets bindSuccess, bindLechangeBack with a string, or a coded
 * message.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface BindLechangeContract {
    interface View extends IView {
        void showMessage(int code, String message);

        void bindSuccess();

        void bindLechangeBack(String ulzh);
    }

    interface Model extends IModel {
        Observable<BaseJson<String>> bindLechange(HashMap<String,String> param);
    }
}
