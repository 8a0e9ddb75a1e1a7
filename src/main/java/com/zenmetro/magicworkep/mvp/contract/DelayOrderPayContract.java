/*
 * Declares an empty MVP contract whose View and Model add nothing to IView and IModel.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface DelayOrderPayContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
