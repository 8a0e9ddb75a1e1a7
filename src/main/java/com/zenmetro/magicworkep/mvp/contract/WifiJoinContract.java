/*
 * Declares a View that only reports messages by code and text, and a Model that adds no requests
 * to IModel.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WifiJoinContract {

    interface View extends IView {
        void showMessage(int code, String message);
    }

    interface Model extends IModel {
    }
}
