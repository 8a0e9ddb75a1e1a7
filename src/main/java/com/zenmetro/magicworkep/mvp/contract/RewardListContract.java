/*
 * Declares the contract for reward and income lists. The Model fetches reward details as AwardData
 * and balance details as a list, both from string key-value parameters. The View gets reward
 * records with a page count or balance entries with a total number, and it shows failures with a
 * code and message.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.AwardData;
import com.zenmetro.magicworkep.common.data.entity.BalanceDetail;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.UsersRewardRecords;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface RewardListContract {
    interface Model extends IModel {
        Observable<BaseJson<AwardData>> getAwardDetailList(HashMap<String, String> params);
        Observable<BaseJson<ArrayList<BalanceDetail>>> getMyBalanceDetailList(HashMap<String, String> map);
    }

    interface View extends IView {
        /**
         * 获取失败
         * @param code
         * @param message
         */
        void showMessage(int code, String message);

        /**
         * 获取成功
         * @param rewardList
         * @param totalPage
         */
        void getRewardListSuccess(ArrayList<UsersRewardRecords> rewardList, int totalPage);

        /**
         * The second argument is a total number, not a page count as in getRewardListSuccess.
         */
        void getIncomeListSuccess(ArrayList<BalanceDetail> list, int totalNum);
    }
}
