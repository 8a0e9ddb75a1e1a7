/*
 * Contract for creating or editing a project from a string parameter map; both Model calls return
 * an untyped BaseJson, and the View's matching callbacks createProjectBack and editProjectBack
 * take no arguments, so no project data flows back to the View through them.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface OrderProjectEditContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void createProjectBack();
        void editProjectBack();
        Activity getActivity();
        void showMessage(int resNum, String message);
        void initMap();
    }

    //对于经常使用的关于Model的方法也可以定义到IModel中
    interface Model extends IModel {
        /**
         * 新增项目
         */
        Observable<BaseJson> createProject(HashMap<String, String> param);
        /**
         * 编辑项目
         */
        Observable<BaseJson> editProject(HashMap<String, String> param);
    }
}
