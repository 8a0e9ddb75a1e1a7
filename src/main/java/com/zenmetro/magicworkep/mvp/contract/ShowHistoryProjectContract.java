/*
 * Declares the contract for showing a past project. The Model fetches one HistoryProjectDetail
 * from string key-value parameters, wrapped in BaseJson, and the View receives that bean or an
 * error code with a message.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.HistoryProjectDetail;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ShowHistoryProjectContract {
    interface Model extends IModel {
        Observable<BaseJson<HistoryProjectDetail>> getHistoryProjectDetail(HashMap<String, String> map);
    }

    interface View extends IView {
        /**
         * 显示错误信息
         * @param errorCode
         * @param message
         */
        void showMessage(int errorCode, String message);

        void getDetailBack(HistoryProjectDetail bean);
    }
}
