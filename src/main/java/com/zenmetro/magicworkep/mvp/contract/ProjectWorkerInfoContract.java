/*
 * Declares the contract for viewing and editing one worker within a project. The Model loads the
 * worker's details and the full set of work types, and it sends remove, update and commit
 * requests, all from string key-value parameters. The View shows the details and a work-type
 * chooser, then a second-level picker tied to a chosen WorkerType, and it confirms updates.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectWorkerInfo;
import com.zenmetro.magicworkep.common.data.entity.WorkerType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface ProjectWorkerInfoContract {
    interface Model extends IModel {
        Observable<BaseJson> removeWorker(HashMap<String, String> map);
        Observable<BaseJson<ProjectWorkerInfo>> getWorkerInfo(HashMap<String, String> map);
        Observable<BaseJson<ArrayList<WorkerType>>> getAllWorkerType(HashMap<String, String> map);
        Observable<BaseJson> updateWorkerInfo(HashMap<String, String> map);
        Observable<BaseJson> commitWorkerInfo(HashMap<String, String> map);
    }

    interface View extends IView {
        /**
         * 显示错误信息
         * @param errorCode
         * @param message
         */
        void showMessage(int errorCode, String message);

        void setDataInfo(ProjectWorkerInfo date);

        void updateWorkerInfoBack();

        void showSelectWorkType(ArrayList<WorkerType> date);

        /**
         * Takes both the list and a single WorkerType, the one the second level is opened for.
         */
        void showSecondWorkTypePicker(ArrayList<WorkerType> date, WorkerType workType);
    }
}
