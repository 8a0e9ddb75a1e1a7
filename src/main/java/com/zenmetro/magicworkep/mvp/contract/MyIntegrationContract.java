/*
 * Declares the MVP contract for a points detail list. The View supplies the page number as a
 * String and receives a page of IntegralDetail entries and wallet details. The Model declares the
 * two matching requests, each taking a string map and returning an RxJava Observable of BaseJson.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.IntegralDetail;
import com.zenmetro.magicworkep.common.data.entity.MyWallet;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface MyIntegrationContract {
    interface View extends IView {

        void getListSuccess(ArrayList<IntegralDetail> integralDetails);

        String getPageNum();

        void getMyWalletSuccess(MyWallet myWallet);

        void showMessage(int errorCode, String msg);
    }

    interface Model extends IModel {

        Observable<BaseJson<ArrayList<IntegralDetail>>> getIntegralDetailList(HashMap<String, String> params);

        Observable<BaseJson<MyWallet>> getMyWalletDetail(HashMap<String, String> params);

    }
}
