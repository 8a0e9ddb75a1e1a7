/*
 * Declares the contract for a refund detail screen. The Model fetches a RefundDetail from string
 * key-value parameters, wrapped in BaseJson and emitted through an Observable. The View either
 * receives that detail or an error code with a message.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.RefundDetail;

import io.reactivex.Observable;

import java.util.HashMap;

public interface RefundDetailContract {
    interface Model extends IModel {
        Observable<BaseJson<RefundDetail>> getRefundDetail(HashMap<String, String> params);
    }

    interface View extends IView {
        /**
         * 显示错误信息
         * @param code
         * @param message
         */
        void showMessage(int code, String message);

        /**
         * 获取成功
         * @param detail
         */
        void getRefundDetailSuccess(RefundDetail detail);
    }
}
