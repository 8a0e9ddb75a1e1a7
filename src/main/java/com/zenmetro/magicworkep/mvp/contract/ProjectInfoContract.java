/*
 * Contract for a work package info list: the Model queries ProjectInfo lists and closes a work
 * package, each from a string parameter map, while the View offers showMessage, swipe-loading
 * hooks and its Activity. Closing returns an untyped BaseJson, and no View method takes a
 * ProjectInfo list.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface ProjectInfoContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showMessage(int resNum,String message);
        void showSwipeLoading();
        void hideSwipeLoading();
        Activity getActivity();
    }

    //对于经常使用的关于Model的方法也可以定义到IModel中
    interface Model extends IModel {
        /**
         * 查询工作包信息列表
         */
        Observable<BaseJson<ArrayList<ProjectInfo>>> getProjectInfoList(HashMap<String, String> param);
        /**
         * 结束工作包
         */
        Observable<BaseJson> closeProject(HashMap<String, String> param);
    }
}
