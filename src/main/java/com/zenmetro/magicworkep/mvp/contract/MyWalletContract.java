/*
 * Declares the MVP contract for a wallet screen. The Model's getMyWalletDetail takes a string
 * parameter map and returns an RxJava Observable of BaseJson wrapping MyWallet, and the View
 * receives that wallet or an error code and message.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.MyWallet;

import io.reactivex.Observable;

import java.util.HashMap;

public interface MyWalletContract {
    interface View extends IView {

        void getMyWalletSuccess(MyWallet myWallet);

        void showMessage(int errorCode, String msg);
    }

    interface Model extends IModel {

        Observable<BaseJson<MyWallet>> getMyWalletDetail(HashMap<String, String> params);


    }
}
