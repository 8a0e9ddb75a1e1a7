/*
 * Declares the MVP contract for a balance screen. The Model fetches wallet details, company status
 * and whether a bank card exists, each as an RxJava Observable of BaseJson. The View has matching
 * callbacks, plus a failure callback for the bank check.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.MyWallet;

import io.reactivex.Observable;

import java.util.HashMap;

public interface MyBalanceContract {
    interface View extends IView {

        void getMyWalletSuccess(MyWallet myWallet);

        void getStatusSuccess(String companyStatus,int status);

        void showMessage(int errorCode, String msg);

        void isHaveBankFail();

        void hadCard(boolean had);
    }

    interface Model extends IModel {

        Observable<BaseJson<MyWallet>> getMyWalletDetail(HashMap<String, String> params);

        Observable<BaseJson<String>> usersCompanyStatus(HashMap<String, String> params);

        /**
         * Returns a String payload, while the View's hadCard takes a boolean, so the string must
         * be turned into a boolean before it is passed on.
         */
        Observable<BaseJson<String>> isHaveBank(HashMap<String, String> params);
    }
}
