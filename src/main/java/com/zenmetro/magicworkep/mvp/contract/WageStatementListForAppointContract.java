/*
 * Declares the wage-statement list for appointed items. Its two Model requests take a string map
 * and return the same WageStatementAppoint wrapper. The View receives that wrapper as header info
 * and a page of WageStatementAItem rows, with the page number.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.WageStatementAItem;
import com.zenmetro.magicworkep.common.data.entity.WageStatementAppoint;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface WageStatementListForAppointContract {

    interface View extends IView {
        void showMessage(int code, String message);

        void getListSuccess(ArrayList<WageStatementAItem> list, int page);

        void setTitleInfo(WageStatementAppoint wageStatementAppoint);
    }

    interface Model extends IModel {

        Observable<BaseJson<WageStatementAppoint>> getWageStatementList(HashMap<String,String> map);

        /**
         * Has the same parameter and return types as getWageStatementList, so a caller can switch
         * between the two requests without changing how the response is handled.
         */
        Observable<BaseJson<WageStatementAppoint>> getWageStatementList2(HashMap<String,String> map);
    }
}
