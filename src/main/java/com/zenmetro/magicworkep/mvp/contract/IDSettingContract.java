/*
 * Declares a View with only a coded message hook and an empty Model, so no data call is defined.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface IDSettingContract {

    interface View extends IView {
        void showMessage(int code, String meassage);
    }

    // 请使用RxJava作为返回类型
    interface Model extends IModel {
    }
}
