/*
 * MVP contract for adding a bank card. The view exposes the card fields from which request maps
 * are built, and receives results through getNameSuccess and addSuccess.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface AddBankCardContract {
    interface View extends IView {
        void showMessage(int resCode, String arg0);

        String getCardId();

        String getCardName();

        String getCardNumber();

        String getCardType();

        String getCardTypeId();

        String getTypes();

        String getSubCardType();

        void getNameSuccess(String arg0);

        void addSuccess();
    }

    interface Model extends IModel {
        Observable<BaseJson<String>> toAddBankCard(HashMap<String, String> map);

        /**
         * Returns a raw BaseJson, unlike the two string-typed requests, so its body has no
         * declared data type.
         */
        Observable<BaseJson> addBankCard(HashMap<String, String> map);

        Observable<BaseJson<String>> toAddBankCardP(HashMap<String, String> map);

    }
}
