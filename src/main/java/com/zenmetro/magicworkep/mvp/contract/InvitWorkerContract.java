/*
 * Declares a View that refreshes its list, takes OrderInviteInfo workers with a position, or shows
 * a coded message. The Model fetches those workers and sends joinInviter, which returns raw
 * BaseJson with no typed payload.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.OrderInviteInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface InvitWorkerContract {

    interface View extends IView {

        void refreshList();

        void getWorkersListSuccess(ArrayList<OrderInviteInfo> worker, int position);

        void showMessage(int code, String message);
    }

    // 请使用RxJava作为返回类型
    interface Model extends IModel {

        Observable<BaseJson<ArrayList<OrderInviteInfo>>> getWorkersList(HashMap<String,String> params);

        Observable<BaseJson> joinInviter(HashMap<String,String> params);
    }
}
