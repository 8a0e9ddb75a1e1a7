/*
 * Declares the MVP contract for a paged order-message list. The View exposes load-more and
 * swipe-refresh toggles, an empty state, an error message and navigation to an order detail. The
 * Model fetches the message list, marks a message read and reads a project group status, each as
 * an RxJava Observable of BaseJson.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.MessageOrder;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface MessageOrderContract {
    interface View extends IView {

        Activity getActivity();

        void endLoadMore();

        void startLoadMore();

        void hideSwipeLoading();

        void showSwipeLoading();

        void setEmpty();

        void showMessage(int errorCode, String msg);

        void toOrderDetail(String msgId,String status);
    }

    interface Model extends IModel {

        Observable<BaseJson<ArrayList<MessageOrder>>> getUsersMessageList(HashMap<String, String> params);

        Observable<BaseJson> setMsgHadRead(HashMap<String, String> params);

        Observable<BaseJson<String>> getProjectGroupStatus(HashMap<String, String> params);
    }
}
