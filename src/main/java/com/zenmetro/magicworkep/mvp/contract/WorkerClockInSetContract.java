/*
 * Declares the clock-in settings screen. The Model loads a WorkerClockInfo for the View's setData
 * and commits changed settings as a string map. commitWorkerSetSuccess signals that the commit
 * finished.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.WorkerClockInfo;

import io.reactivex.Observable;

import java.util.HashMap;

public interface WorkerClockInSetContract {

    interface View extends IView {
        void showMessage(int code, String message);

        void setData(WorkerClockInfo workerClockInfo);

        void commitWorkerSetSuccess();
    }

    interface Model extends IModel {

        Observable<BaseJson<WorkerClockInfo>> getClockInfo(HashMap<String,String> map);

        Observable<BaseJson> commitWorkerSet(HashMap<String,String> map);
    }
}
