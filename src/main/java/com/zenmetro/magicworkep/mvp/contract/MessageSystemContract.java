/*
 * Declares the MVP contract for a paged system-message list. The View exposes load-more and
 * swipe-refresh toggles, an empty state and an error message. The Model fetches the list and marks
 * a message read, each request taking a string map and returning an RxJava Observable of BaseJson.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.MessageSystem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface MessageSystemContract {
    interface View extends IView {

        Activity getActivity();

        void endLoadMore();

        void startLoadMore();

        void hideSwipeLoading();

        void showSwipeLoading();

        void setEmpty();

        void showMessage(int errorCode, String msg);

    }

    interface Model extends IModel {

        Observable<BaseJson<ArrayList<MessageSystem>>> getSystemMessageList(HashMap<String, String> params);

        Observable<BaseJson> setMsgHadRead(HashMap<String, String> params);
    }
}
