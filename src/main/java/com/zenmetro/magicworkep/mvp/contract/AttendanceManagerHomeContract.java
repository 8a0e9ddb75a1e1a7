/*
 * MVP contract whose view only shows messages or an empty state, and whose model adds nothing to
 * IModel.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AttendanceManagerHomeContract {
    interface View extends IView {
        void showMessage(int resCode, String arg0);
        void showEmpty();
    }

    interface Model extends IModel {
    }
}
