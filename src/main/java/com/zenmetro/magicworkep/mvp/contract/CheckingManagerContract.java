/*
 * Declares an MVP contract with only a coded-message View callback and a Model with no requests of
 * its own.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 对账管理
 */
public interface CheckingManagerContract {
    interface View extends IView {

        void showMessage(int code, String message);

    }

    interface Model extends IModel {
    }
}
