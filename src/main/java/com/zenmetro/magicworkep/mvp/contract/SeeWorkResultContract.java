/*
 * Declares the contract for a work result detail screen. The View exposes the logged-in user id
 * and a settlement detail id as plain getters. The Model fetches a WorkResultDetail inside
 * BaseJson, and the View either displays it or shows an error code with a message.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.WorkResultDetail;

import io.reactivex.Observable;

import java.util.HashMap;

public interface SeeWorkResultContract {
    interface Model extends IModel {
        Observable<BaseJson<WorkResultDetail>> getWorkResultDetail(HashMap<String, String> hashMap);
    }
    interface View extends IView {

        String getLoginUserId();
        String getProjectGroupMemberSettlementDetailedId();
        /**
         * 显示错误信息
         * @param errorCode
         * @param message
         */
        void showMessage(int errorCode, String message);

        /**
         * 获取成功
         * @param detail
         */
        void getDetailSuccess(WorkResultDetail detail);
    }
}
