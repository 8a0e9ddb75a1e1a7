/*
 * Declares a View that receives a list of BankCardType entries or a coded message, and a Model
 * whose one call returns that list wrapped in BaseJson inside an RxJava Observable.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BankCardType;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface IssuingBankContract {

    interface View extends IView {

        void showMessage(int code, String message);

        void getListSuccess(ArrayList<BankCardType> list);
    }

    // 请使用RxJava作为返回类型
    interface Model extends IModel {
        Observable<BaseJson<ArrayList<BankCardType>>> getBankCardTypeList(HashMap<String, String> params);
    }
}
