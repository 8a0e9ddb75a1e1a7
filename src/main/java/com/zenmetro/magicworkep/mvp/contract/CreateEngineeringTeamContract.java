/*
 * Declares the MVP contract for creating a team. The Model loads worker types, checks the team
 * name, fetches AwardInfo and sends updateOperatorInfo. The View shows a worker-type picker and
 * gets name-check and award callbacks.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.AwardInfo;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.WorkerType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 创建工程团队
 */
public interface CreateEngineeringTeamContract {
    interface View extends IView {
        void showMessage(int code, String message);

        void showSelectWorkType(ArrayList<WorkerType> workerTypeList);

        void checkTeamNameSuccess();

        void getAwardInfoBack(AwardInfo info);
    }

    interface Model extends IModel {

        Observable<BaseJson<ArrayList<WorkerType>>> getAllWorkerType(HashMap<String,String> param);

        /**
         * updateOperatorInfo has no matching success callback in this View.
         */
        Observable<BaseJson> updateOperatorInfo(HashMap<String,String> param);

        Observable<BaseJson> checkTeamName(HashMap<String,String> param);

        Observable<BaseJson<AwardInfo>> getAwardInfo(HashMap<String,String> param);
    }
}
