/*
 * Declares an MVP contract whose View only shows coded messages and whose Model declares no
 * requests.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 在线客服
 */
public interface CustomerServicesContract {
    interface View extends IView {

        void showMessage(int code, String message);

    }

    interface Model extends IModel {
    }
}
