/*
 * Declares a View that refreshes its list, receives ProjectInviteInfo teams with a position, or
 * shows a coded message. The Model has a team list fetch and an inviteDispose call that returns
 * raw BaseJson with no typed payload.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectInviteInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface InvitTeamsContract {

    interface View extends IView {

        void refreshList();

        void getTeamsListSuccess(ArrayList<ProjectInviteInfo> teams, int position);

        void showMessage(int code, String message);
    }

    // 请使用RxJava作为返回类型
    interface Model extends IModel {

        Observable<BaseJson<ArrayList<ProjectInviteInfo>>> getTeamsList(HashMap<String,String> params);

        Observable<BaseJson> inviteDispose(HashMap<String,String> params);
    }
}
