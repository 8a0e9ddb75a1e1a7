/*
 * MVP contract for attendance records. The model fetches AttendanceLog entries from a parameter
 * map, and the view supplies the group id and date and shows either the entries or an empty state.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.AttendanceLog;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface AttendanceLogContract {
    interface View extends IView {
        void showMessage(int resCode, String arg0);
        void getLogSuccess(ArrayList<AttendanceLog> dataList);
        void showEmpty();
        String getProjectGroupId();
        /**
         * The date is a String, so any formatting belongs to the view.
         */
        String getDate();
        void changeDate();
    }

    interface Model extends IModel {
        Observable<BaseJson<ArrayList<AttendanceLog>>> getAttendanceRecord(HashMap<String, String> map);
    }
}
