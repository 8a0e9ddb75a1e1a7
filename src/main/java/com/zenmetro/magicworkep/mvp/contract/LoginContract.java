/*
 * Declares the login screen's MVP contract. The View supplies the typed mobile number and
 * password, receives callbacks for login success and sent codes, and routes to password entry,
 * phone binding, company info, main or registration. The Model declares the login-related
 * requests, each taking a flat string parameter map and returning an RxJava Observable of a
 * BaseJson response, typed as UserInfo where a login yields a user.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ImageCodeBack;
import com.zenmetro.magicworkep.common.data.entity.UserInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Login契约类
 */

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        String getMobileText();

        String getPassword();

        void showMobileErrorText();

        void loginSuccess(UserInfo userInfo);

        void changeCodeState();

        void LoginWx();

        void LoginQq();

         void sendCodeSuccess();

         void toInputPwd();

         /**
          * Takes a string parameter map and a separate info string, so both must be supplied to
          * reach the binding step.
          */
         void toBindMobile(Map<String,String> paramsQq,String openInfo);

         void toCompanyInfo(UserInfo userInfo);

         void toMain();

         void toRegister();
    }
    interface Model extends IModel {

        Observable<BaseJson> sendCodeNew(HashMap<String, String> params);

        Observable<BaseJson<UserInfo>> codeLogin(HashMap<String, String> params);

        Observable<BaseJson<UserInfo>> login(HashMap<String, String> params);

        /**
         * Unlike the other requests, this one answers with an ImageCodeBack payload rather than
         * UserInfo or an untyped body.
         */
        Observable<BaseJson<ImageCodeBack>> toRequestImgCode(HashMap<String, String> params);

        Observable<BaseJson> loginValidate(HashMap<String, String> params);

        Observable<BaseJson<UserInfo>> loginQQ(HashMap<String, String> params);

        Observable<BaseJson<UserInfo>> loginWeixin(HashMap<String, String> params);
    }
}
