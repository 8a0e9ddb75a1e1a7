/*
 * Declares a View that takes a list of InviteLogParent entries or a coded message, and a Model
 * whose one call returns that list wrapped in BaseJson inside an Observable.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.InviteLogParent;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface InviteFriendLogContract {

    interface View extends IView {

        void getListSuccess(ArrayList<InviteLogParent> its);

        void showMessage(int code, String message);
    }

    // 请使用RxJava作为返回类型
    interface Model extends IModel {
        Observable<BaseJson<ArrayList<InviteLogParent>>> getInviteListResult(HashMap<String,String> params);
    }
}
