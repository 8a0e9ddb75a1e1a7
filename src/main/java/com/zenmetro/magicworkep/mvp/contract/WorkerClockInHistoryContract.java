/*
 * Declares a worker clock-in history screen. The Model fetches a BaseJson of
 * WorkerClockinHistoryInfo and can change worker status. The View receives header info, pages of
 * WorkerClockinHistoryItem rows, and a refreshData hook.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.WorkerClockinHistoryInfo;
import com.zenmetro.magicworkep.common.data.entity.WorkerClockinHistoryItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface WorkerClockInHistoryContract {

    interface View extends IView {
        void showMessage(int code, String message);

        void getListSuccess(ArrayList<WorkerClockinHistoryItem> list, int page);

        void setTitleInfo(WorkerClockinHistoryInfo workerClockinHistoryInfo);

        void refreshData();
    }

    interface Model extends IModel {

        Observable<BaseJson<WorkerClockinHistoryInfo>> getList(HashMap<String,String> map);

        /**
         * Returns a BaseJson with no payload type, so no typed data comes back from a status
         * change.
         */
        Observable<BaseJson> changeWorkersStatus(HashMap<String,String> map);
    }
}
