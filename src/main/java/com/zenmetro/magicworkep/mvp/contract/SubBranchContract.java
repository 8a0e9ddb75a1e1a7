/*
 * Declares the contract for a sub-branch list. Unlike the BaseJson calls elsewhere here, the Model
 * returns a bare JsonObject. The list and page count handed to the View therefore have to be read
 * out of raw JSON.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.SubBranchInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface SubBranchContract {
    interface Model extends IModel {
        Observable<JsonObject> getList(HashMap<String, String> map);
    }

    interface View extends IView {
        /**
         * 显示内容信息
         * @param errorCode
         * @param message
         */
        void showMessage(int errorCode, String message);

        void getListSuccess(ArrayList<SubBranchInfo> dataList, int totalPage);
    }
}
