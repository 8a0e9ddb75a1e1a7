/*
 * Declares a View that supplies a user name and password, clears and toggles the password field,
 * and takes a UserInfo on login or navigates onward. The Model's single login call returns an
 * Observable of BaseJson carrying UserInfo.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.UserInfo;

import io.reactivex.Observable;

import java.util.HashMap;

public interface InputPwdContract {

    interface View extends IView {

        void clearPwdText();

        String getUserName();

        String getPwd();

        void changePwdState();

        void loginSuccess(UserInfo userInfo);

        void toMain();

        void toForgetPwd();
    }

    // 请使用RxJava作为返回类型
    interface Model extends IModel {
        Observable<BaseJson<UserInfo>> login(HashMap<String, String> params);
    }
}
