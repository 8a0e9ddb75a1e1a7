/*
 * Declares the two halves of a project's monthly statistics screen. The Model makes two
 * independent requests, each built from string key-value parameters and emitting a
 * BaseJson-wrapped result: one for the paged statistics list and one for the header info. The View
 * receives the list with a page count, the header bean, or an error code with a message.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.MonthlyStatisticsItem;
import com.zenmetro.magicworkep.common.data.entity.ProjectMonthlyStatisticsInfo;
import com.zenmetro.magicworkep.common.data.entity.ProjectMonthlyStatisticsTitleInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface ProjectMonthlyStatisticsContract {
    interface Model extends IModel {
        Observable<BaseJson<ProjectMonthlyStatisticsInfo>> getProjectMonthlyStatisticsList(HashMap<String, String> map);
        Observable<BaseJson<ProjectMonthlyStatisticsTitleInfo>> getTitleInfo(HashMap<String, String> map);
    }

    interface View extends IView {
        /**
         * 显示错误信息
         * @param errorCode
         * @param message
         */
        void showMessage(int errorCode, String message);

        /**
         * 获取成功
         * @param list
         * @param totalPage
         */
        void getListSuccess(ArrayList<MonthlyStatisticsItem> list, int totalPage);

        /**
         * Fed by the separate getTitleInfo request rather than by the list request.
         */
        void showTitleInfo(ProjectMonthlyStatisticsTitleInfo bean);
    }
}
