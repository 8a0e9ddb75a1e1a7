/*
 * Declares the contract for a project's work-history screen. The Model fetches a history page and
 * changes worker status, each from string key-value parameters wrapped in a BaseJson Observable.
 * The View takes the page, the total page count and a total number passed as a String. It also
 * takes a menus bean, a refresh hook and an error display.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.MenusData;
import com.zenmetro.magicworkep.common.data.entity.ProjectWorkHistoryInfo;
import com.zenmetro.magicworkep.common.data.entity.WorkHistoryData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface ProjectWorkHistoryContract {
    interface Model extends IModel {
        Observable<BaseJson<ProjectWorkHistoryInfo>> getList(HashMap<String, String> map);
        /**
         * Raw BaseJson: the call yields no typed payload.
         */
        Observable<BaseJson> changeWorkersStatus(HashMap<String, String> map);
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
        void getListSuccess(ArrayList<WorkHistoryData> list, int totalPage, String totalNum);

        void refreshData();

        void setMenus(MenusData date);
    }
}
