/*
 * Same shape as InviteJoinContract: a View with one coded message hook and a Model with no
 * methods.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface InviteWorkerContract {

    interface View extends IView {

        void showMessage(int code, String message);
    }

    // 请使用RxJava作为返回类型
    interface Model extends IModel {

    }
}
