/*
 * Contract for a list of finished work package groups with swipe loading and load-more: the
 * Model's list call takes a parameter map plus a loadMore flag, and the View exposes paired
 * show/hide swipe-loading hooks, start/end load-more hooks and an empty state.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface OrderOverContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showMessage(int resNum,String messge);
        Activity getActivity();
        void showSwipeLoading();
        void hideSwipeLoading();
        void endLoadMore();
        void startLoadMore();
        void setEmpty();
    }

    //对于经常使用的关于Model的方法也可以定义到IModel中
    interface Model extends IModel {
        /**
         * 获取已结束工单列表开始
         */
        Observable<BaseJson<ArrayList<ProjectGroupList>>> getProjectGroupList(HashMap<String, String> map, boolean loadMore);
    }
}
