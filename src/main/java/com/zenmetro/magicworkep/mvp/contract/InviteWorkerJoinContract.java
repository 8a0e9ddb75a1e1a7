/*
 * Declares a View that shows a job selection dialog for a given workman, reports a joined invite
 * id, lists team members with a position, or shows a coded message. The Model has three calls
 * returning Observables of BaseJson.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.InviteWorkerInfo;
import com.zenmetro.magicworkep.common.data.entity.SelectOrder;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface InviteWorkerJoinContract {

    interface View extends IView {

        void showMessage(int code, String message);

        void showSelectJobDialog(ArrayList<SelectOrder> orders, String workmanId);

        void joinInviteSuccess(String id);

        void getMyTeamListSuccess(ArrayList<InviteWorkerInfo> team, int position);
    }

    // 请使用RxJava作为返回类型
    interface Model extends IModel {

        Observable<BaseJson<ArrayList<SelectOrder>>> getInvitationChoiceJob(HashMap<String,String> params);

        Observable<BaseJson> inviteWorkerJoin(HashMap<String,String> params);

        /**
         * The only Model method here that takes userId as a separate String instead of inside the
         * params map.
         */
        Observable<BaseJson<ArrayList<InviteWorkerInfo>>> getMyTeamList(HashMap<String,String> params, String userId);
    }
}
