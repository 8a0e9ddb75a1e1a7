/*
 * Declares the withdrawal screen. The Model offers two string-map requests: one for WithdrawInfo
 * and one for the WithdrawFee service charge. The View shows each result, reports when a
 * withdrawal succeeds, can open bank management, and exposes its form inputs.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.WithdrawFee;
import com.zenmetro.magicworkep.common.data.entity.WithdrawInfo;

import io.reactivex.Observable;

import java.util.HashMap;

public interface WithdrawMoneyContract {

    interface View extends IView {
        void showMessage(int code, String message);

        void getWithDrawInfoSuccess(WithdrawInfo withdrawInfo);

        void extractServiceCharge(WithdrawFee withdrawFee);

        void withDrawSuccess();

        void toBankManager();

        /**
         * These four getters hand over the raw text of the name, card number, amount and password
         * fields as Strings. Any parsing of the amount is left to the caller.
         */
        String getName();
        String getCardNumber();
        String getMoney();
        String getPassword();
    }

    interface Model extends IModel {

        Observable<BaseJson<WithdrawInfo>> toBalanceWithdraw(HashMap<String, String> map) ;

        Observable<BaseJson<WithdrawFee>> extractServiceCharge(HashMap<String, String> map) ;

    }
}
