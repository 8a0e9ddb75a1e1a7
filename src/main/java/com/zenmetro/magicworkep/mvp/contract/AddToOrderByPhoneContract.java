/*
 * MVP contract for adding someone to an order by phone. The model checks status and sends an
 * invite, each from a parameter map.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface AddToOrderByPhoneContract {
    interface View extends IView {
        void showMessage(int resCode, String arg0);

        /**
         * Receives project name, group name and order code, the same three values that
         * inviteAddBack takes.
         */
        void checkStatusBack(String projectName, String projectGroupName, String orderCode);

        void  inviteAddBack(String projectName, String projectGroupName, String orderCode);
    }

    interface Model extends IModel {
        Observable<BaseJson<JsonObject>> checkStatus(HashMap<String, String> map);

        Observable<BaseJson<String>> inviteAdd(HashMap<String, String> map);

    }
}
