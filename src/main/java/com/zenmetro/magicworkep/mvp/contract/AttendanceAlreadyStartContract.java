/*
 * MVP contract for attendance already under way. The model loads AttendanceManager data and
 * confirms going off work for one or for all, and the view supplies the project group id and
 * refresh control.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.AttendanceManager;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface AttendanceAlreadyStartContract {
    interface View extends IView {
        void showMessage(int resCode, String arg0);
        void getListSuccess(AttendanceManager data);
        void confirmGoOffWorkSuccess();
        void confirmAllGoOffWorkSuccess();
        /**
         * startRefresh and endRefresh let a request be bracketed by the view's refresh state.
         */
        void startRefresh();
        void endRefresh();
        String getProjectGroupId();
    }

    interface Model extends IModel {
        Observable<BaseJson<AttendanceManager>> getlistWorkAttendance(HashMap<String, String> map);
        Observable<BaseJson> confirmGoOffWork(HashMap<String, String> map);
        Observable<BaseJson> confirmAllGoOffWork(HashMap<String, String> map);
    }
}
