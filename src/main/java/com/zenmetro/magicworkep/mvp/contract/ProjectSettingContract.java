/*
 * Declares the contract for a project settings screen. Its Model edits the project, changes its
 * status, wages and worker status, loads project details and lists the manager's workers. Every
 * Model call takes string key-value parameters and returns an Observable of a BaseJson envelope,
 * with a payload type that differs per call, from a raw JsonObject to typed beans. The View
 * reports each outcome through its own callback and also exposes its Activity.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectList;
import com.zenmetro.magicworkep.common.data.entity.TeamWorkerPageItem;
import com.zenmetro.magicworkep.common.data.entity.TeamWorkersData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface ProjectSettingContract {
    interface Model extends IModel {
        Observable<BaseJson<String>> editProject(HashMap<String, String> map);
        /**
         * Declared with the raw BaseJson type, so the caller has no typed payload to read.
         */
        Observable<BaseJson> changeProjectStatus(HashMap<String, String> map);
        /**
         * The payload is an untyped JsonObject, so fields must be read out by name.
         */
        Observable<BaseJson<JsonObject>> changeWages(HashMap<String, String> map);
        Observable<BaseJson<JsonObject>> changeWorkerStatus(HashMap<String, String> map);
        Observable<BaseJson<ProjectList>> getProjectInfo(HashMap<String, String> map);
        Observable<BaseJson<TeamWorkersData>> getManagerWorkers(HashMap<String, String> map);
    }

    interface View extends IView {
        /**
         * 显示错误信息
         * @param errorCode
         * @param message
         */
        void showMessage(int errorCode, String message);

        /**
         * 编辑项目成功返回
         * @param projectId
         */
        void editProjectBack(String projectId);

        /**
         * 工价设置成功返回
         * @param message
         */
        void changeWagesBack(String message);

        void closeProjectBack();

        void getProjectInfoBack(ProjectList bean);

        /**
         * Exposes the hosting Activity for calls that need an Android context.
         */
        Activity getActivity();

        /**
         * Receives one page of workers together with the total page count for paging.
         */
        void getManagerWorkersListSuccess(ArrayList<TeamWorkerPageItem> list, int totalPage);

        void refreshList();

        void initMap();
    }
}
