/*
 * Declares the contract for a settings screen that loads a string named contract. The Model
 * returns it as a String payload inside BaseJson, and the View receives that string or a message
 * with a code.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface SettingContract {
    interface Model extends IModel {
        Observable<BaseJson<String>> getContract(HashMap<String, String> map);
    }

    interface View extends IView {
        /**
         * 显示信息内容
         * @param errorCode
         * @param message
         */
        void showMessage(int errorCode, String message);
        void getContractBack(String contract);
    }
}
