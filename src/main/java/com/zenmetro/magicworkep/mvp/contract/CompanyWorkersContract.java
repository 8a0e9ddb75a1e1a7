/*
 * Declares an MVP contract with only a coded-message View callback and an empty Model beyond
 * IModel.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 企业工人列表 （已合作）列表
 */
public interface CompanyWorkersContract {
    interface View extends IView {
        void showMessage(int code, String message);

    }

    interface Model extends IModel {
    }
}
