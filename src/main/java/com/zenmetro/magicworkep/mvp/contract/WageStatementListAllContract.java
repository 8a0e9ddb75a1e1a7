/*
 * Declares the contract for a full wage-statement list. A single Model request returns a BaseJson
 * wrapping WageStatementInfo. The View gets header data through setTitleInfo and a page of
 * WageStatementItem rows, with its page number, through getListSuccess.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.WageStatementInfo;
import com.zenmetro.magicworkep.common.data.entity.WageStatementItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface WageStatementListAllContract {

    interface View extends IView {
        void showMessage(int code, String message);

        void getListSuccess(ArrayList<WageStatementItem> list, int page);

        void setTitleInfo(WageStatementInfo wageStatementInfo);
    }

    interface Model extends IModel {

        Observable<BaseJson<WageStatementInfo>> getWageStatementList(HashMap<String,String> map);
    }
}
