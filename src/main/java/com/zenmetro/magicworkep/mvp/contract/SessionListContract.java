/*
 * Declares the contract for a session list: the Model has no requests, and the View only shows
 * errors with a code.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SessionListContract {
    interface Model extends IModel {

    }
    interface View extends IView {
        /**
         * 显示错误信息
         * @param errorCode
         * @param message
         */
        void showMessage(int errorCode, String message);
    }
}
