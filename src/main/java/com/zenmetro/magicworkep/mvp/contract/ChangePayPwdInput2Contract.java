/*
 * Declares the MVP contract for entering a new payment password. The View exposes getFirstPwd,
 * getPayPwd and getMD5Password to read input and receives compareDefult and updateSuccess. The
 * Model submits updatePayPassword.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ChangePayPwdInput2Contract {
    interface View extends IView {

        void showMessage(int code, String message);

        String getFirstPwd();

        String getPayPwd();

        String getMD5Password();

        void compareDefult();

        void updateSuccess();
    }

    interface Model extends IModel {

        Observable<BaseJson> updatePayPassword(HashMap<String,String> param);
    }
}
