/*
 * Declares the contract for a worker profile. The View supplies the worker id, and the Model
 * fetches the worker's info and work experience in separate requests and posts remarks. The View
 * then receives the info, the experience list with a page count, the saved remark text, or an
 * error code with a message.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.WorkerInfo;
import com.zenmetro.magicworkep.common.data.entity.WorkerInfoWorkExperience;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface UserInfoContract {
    interface Model extends IModel {
        Observable<BaseJson<WorkerInfo>> getWorkerInfo(HashMap<String, String> map);
        Observable<BaseJson<ArrayList<WorkerInfoWorkExperience>>> getWorkerInfoWorkExperience(HashMap<String, String> map);
        Observable<BaseJson> addRemarks(HashMap<String, String> map);
    }

    interface View extends IView {
        /**
         * 显示错误信息
         * @param errorCode
         * @param message
         */
        void showMessage(int errorCode, String message);

        /**
         * A getter the View implements, so callers read the id from the View instead of having it
         * passed in.
         */
        String getWorkerId();

        void getWorkerInfoSuccess(WorkerInfo info);

        void getListSuccess(ArrayList<WorkerInfoWorkExperience> list, int totalPage);

        void addRemarkSuccess(String remarks);
    }
}
