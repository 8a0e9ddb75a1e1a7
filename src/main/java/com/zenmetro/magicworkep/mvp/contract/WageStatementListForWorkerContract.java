/*
 * Declares the per-worker wage-statement list. The Model returns raw WageStatementWorker items
 * inside BaseJson, and the View turns them into WageStatementWorkerD items for display, page by
 * page.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.WageStatementWorker;
import com.zenmetro.magicworkep.common.data.entity.WageStatementWorkerD;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface WageStatementListForWorkerContract {

    interface View extends IView {
        void showMessage(int code, String message);

        void getListSuccess(ArrayList<WageStatementWorkerD> list, int page);

        /**
         * This is the only View method here that returns a value. It maps the raw
         * WageStatementWorker list to WageStatementWorkerD items, with the flag given by the
         * caller, and its result has the type that getListSuccess accepts.
         */
        ArrayList<WageStatementWorkerD> checkAndSort(ArrayList<WageStatementWorker> list, boolean plus);
    }

    interface Model extends IModel {

        Observable<BaseJson<ArrayList<WageStatementWorker>>> getWageStatementList(HashMap<String,String> map);
    }
}
