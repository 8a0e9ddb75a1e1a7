/*
 * MVP contract for attendance not yet started. The model loads AttendanceManager data and confirms
 * work for selected users or for all, and the view supplies the group id, refresh control and a
 * time dialog.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.AttendanceManager;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface AttendanceUnStartContract {
    interface View extends IView {
        void showMessage(int resCode, String arg0);
        void getListSuccess(AttendanceManager data);
        /**
         * Unlike confirmAllWorkSuccess, this receives a string of user ids and times.
         */
        void confirmWorkSuccess(String usersIdAndTimes);
        void confirmAllWorkSuccess();
        void startRefresh();
        void endRefresh();
        void showTimeDialog(int type);
        String getProjectGroupId();
    }

    interface Model extends IModel {
        Observable<BaseJson<AttendanceManager>> getlistWorkAttendance(HashMap<String, String> map);
        Observable<BaseJson> confirmWork(HashMap<String, String> map);
        Observable<BaseJson> confirmAllWork(HashMap<String, String> map);
    }
}
