/*
 * Declares the contract for changing the super admin. The Model fetches a list of StaffsItemInfo
 * and sends the change request. The View gets the list with a page count, a confirmation with no
 * arguments, or an error code with a message.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.StaffsItemInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface SuperAdminChangeContract {
    interface Model extends IModel {
        Observable<BaseJson<ArrayList<StaffsItemInfo>>> getList(HashMap<String, String> map);
        Observable<BaseJson> changeSuperAdmin( HashMap<String, String> map);
    }

    interface View extends IView {
        /**
         * 显示错误信息
         * @param errorCode
         * @param message
         */
        void showMessage(int errorCode, String message);

        void getListBack(ArrayList<StaffsItemInfo> list, int totalPage);

        void changeSuperAdminBack();
    }
}
