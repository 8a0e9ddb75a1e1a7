/*
 * MVP contract pairing a view that only shows a code and message with a model that adds nothing to
 * IModel.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AboutUsContract {
    interface View extends IView {
        void showMessage(int resCode, String arg0);
    }

    interface Model extends IModel {
    }
}
