/*
 * Declares the contract for managing staff. The Model fetches a StaffsInfo page, answers join
 * requests and removes a staff member, all from string key-value parameters. The View gets the
 * list with a page count and the admin info, which arrives as the same StaffsInfo type. It also
 * gets the status and admin id from an accepted or refused request, and the removed item.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.StaffsInfo;
import com.zenmetro.magicworkep.common.data.entity.StaffsItemInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface StaffsManagerContract {
    interface Model extends IModel {
        Observable<BaseJson<StaffsInfo>> getList(HashMap<String, String> map);
        Observable<BaseJson> agreeOrRefusedIn( HashMap<String, String> map);
        Observable<BaseJson> removeStaff(HashMap<String, String> map);
    }

    interface View extends IView {
        /**
         * 显示错误信息
         * @param errorCode
         * @param message
         */
        void showMessage(int errorCode, String message);

        void getListBack(ArrayList<StaffsItemInfo> list, int totalPage);

        void agreeOrRefusedInSuccess(int status,String adminId);

        void removeStaffSuccess(StaffsItemInfo bean);

        void showAdminInfo(StaffsInfo data);
    }
}
