/*
 * Declares a View that supplies an invite code, clears a given TextView and navigates to main, and
 * a Model with one bind call returning an Observable of raw BaseJson.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.widget.TextView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface InputInviteCodeContract {

    interface View extends IView {
        String getInviteCode();

        void clearText(TextView tv);

        void toMain();
    }

    // 请使用RxJava作为返回类型
    interface Model extends IModel {
        Observable<BaseJson> bindInviteCode(HashMap<String, String> params);
    }
}
