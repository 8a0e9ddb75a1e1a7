/*
 * Declares the MVP contract for listing team workers and acting on them. The Model has two list
 * requests: getMyTeamList returns one TeamListInfo, and getMyTeamList2 returns an ArrayList of
 * TeamWorkerInfo. Each has a View callback that also takes the page. dismissRelation and
 * inviteJoinCompany take Object-valued maps.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.TeamListInfo;
import com.zenmetro.magicworkep.common.data.entity.TeamWorkerInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface CompanyWorkersFContract {
    interface View extends IView {
        void showMessage(int code, String message);

        void getMyTeamListSuccess2(ArrayList<TeamWorkerInfo> teamListInfo, int page);

        void dismissRelationSuccess();

        void joinInviteSuccess();

        void getMyTeamListSuccess(TeamListInfo teamListInfo, int page);
    }

    interface Model extends IModel {
        Observable<BaseJson<TeamListInfo>> getMyTeamList(HashMap<String, String> param);

        Observable<BaseJson> dismissRelation(HashMap<String, Object> param);

        Observable<BaseJson> inviteJoinCompany(HashMap<String, Object> param);

        Observable<BaseJson<ArrayList<TeamWorkerInfo>>> getMyTeamList2(HashMap<String, String> param);
    }
}
