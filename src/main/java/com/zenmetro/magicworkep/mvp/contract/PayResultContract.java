/*
 * Contract for the screen after an appointment payment: the Model reads the payment result, lists
 * recommended workers and sends an invitation, each from a string parameter map. The result and
 * worker list payloads match getAppointPayResultBack and getRecommendWorkersBack on the View.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.PayResultStatus;
import com.zenmetro.magicworkep.common.data.entity.RecommendWorkerInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface PayResultContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showMessage(int resNum,String message);
        void getAppointPayResultBack(PayResultStatus result);
        void getRecommendWorkersBack(ArrayList<RecommendWorkerInfo> result);
        /**
         * Gets only a message string, since joinInviter returns an untyped BaseJson with no typed
         * payload.
         */
        void inviteSuccess(String message);
    }

    //对于经常使用的关于Model的方法也可以定义到IModel中
    interface Model extends IModel {
        /**
         * 获取支付结果信息
         */
        Observable<BaseJson<PayResultStatus>> getAppointPayResult(HashMap<String, String> param);

        /**
         * 获取工作包推荐的工人列表
         */
        Observable<BaseJson<ArrayList<RecommendWorkerInfo>>> getRecommendWorkers(HashMap<String, String> param);
        /**
         * 邀请加入
         */
        Observable<BaseJson> joinInviter(HashMap<String, String> param);
    }
}
