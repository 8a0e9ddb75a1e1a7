/*
 * Declares the contract for showing a movement path. The Model fetches a list of LocationResult
 * points from string query parameters. The View receives the whole list at once, with no paging,
 * or an error code with a message.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.LocationResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.QueryMap;

public interface SeeMovePathContract {
    interface Model extends IModel {
        Observable<BaseJson<ArrayList<LocationResult>>> getLocationMoveData(@QueryMap HashMap<String, String> hashMap);

    }

    interface View extends IView {
        /**
         * 错误接口回调
         * @param errorCode
         * @param message
         */
        void showMessage(int errorCode, String message);

        /**
         * 获取列表成功
         * @param list
         */
        void getListSuccess(ArrayList<LocationResult> list);
    }
}
