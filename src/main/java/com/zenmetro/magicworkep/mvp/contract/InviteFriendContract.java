/*
 * Declares a View that supplies its own and an entered invite code and receives a bind result, an
 * InviteResult or a coded message. The Model has setInviteCode returning raw BaseJson and
 * getInviteResult returning InviteResult.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.InviteResult;

import io.reactivex.Observable;

import java.util.HashMap;

public interface InviteFriendContract {

    interface View extends IView {

        String getMyInviteCode();

        String getInputInviteCode();

        void bindInviteCodeSuccess(String code);

        void getResultSuccess(InviteResult data);

        void showMessage(int code, String message);
    }

    // 请使用RxJava作为返回类型
    interface Model extends IModel {
        Observable<BaseJson> setInviteCode(HashMap<String,String> params);

        Observable<BaseJson<InviteResult>> getInviteResult(HashMap<String,String> params);
    }
}
