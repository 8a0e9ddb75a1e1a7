/*
 * Declares the MVP contract for wage-change history: the Model returns an ArrayList of
 * ChangeWageHistoryItem in BaseJson, and the View receives the list together with an int.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ChangeWageHistoryItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface ChangeWagesHistoryContract {
    interface View extends IView {
        void showMessage(int code, String message);

        /**
         * Sibling list contracts here name this int parameter page; here it is named only i.
         */
        void getChangeWageHistoryListSuccess(ArrayList<ChangeWageHistoryItem> list, int i);
    }

    interface Model extends IModel {
        Observable<BaseJson<ArrayList<ChangeWageHistoryItem>>> getChangeWageHistoryList(HashMap<String,String> param);
    }
}
