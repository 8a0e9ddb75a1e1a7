/*
 * Declares the MVP contract for managing a bank card. Each Model request returns an Observable of
 * BaseJson: fetching the card, deleting it, unbinding it, checking for a payment password and
 * editing the sub-branch. The View gets a success callback for each request, plus a selection
 * popup that it can show and dismiss.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BankCard;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 银行卡管理
 */
public interface BankCardManagerContract {
    interface View extends IView {

        void showMessage(int code, String message);

        void showSelectPop(String bankNo);

        void dismissSelectPop();

        void toAddBank(String bankNo,String bankName);

        void getMyBankCardSuccess(BankCard card);

        /**
         * deleteSuccess takes a position, so the view can tell which listed item was removed.
         */
        void deleteSuccess(int position);

        void cancelBindBankSuccess();

        void checkHavePayPwdSuccess(boolean havePayPwd);

        void editSubBranchSuccess();
    }

    interface Model extends IModel {

        Observable<BaseJson<BankCard>> getMyBankCard(HashMap<String,String> param);

        Observable<BaseJson> deleteBankCard(HashMap<String,String> param);

        Observable<BaseJson> cancelBindBank(HashMap<String,String> param);

        Observable<BaseJson> checkHavePayPwd(HashMap<String,String> param);

        Observable<BaseJson> editSubBranch(HashMap<String,String> param);
    }
}
