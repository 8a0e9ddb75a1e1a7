/*
 * Contract for a project list whose projects can be started or stopped. The Model's list payload
 * type is OrderProjectInfo, not the ArrayList<ProjectList> that getListBack takes along with a
 * page, and startOrStopProject returns an untyped BaseJson while the View's refreshList carries no
 * data.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.OrderProjectInfo;
import com.zenmetro.magicworkep.common.data.entity.ProjectList;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface OrderProjectListContract {

    interface View extends IView {
        void showMessage(int resNum,String message);
        void getListBack(ArrayList<ProjectList> result,int page);
        void refreshList();
    }

    //对于经常使用的关于Model的方法也可以定义到IModel中
    interface Model extends IModel {
        /**
         * 获取项目信息列表
         */
        Observable<BaseJson<OrderProjectInfo>> getProjectInfoList(HashMap<String, String> param);

        /**
         * 启动或者关闭项目
         */
        Observable<BaseJson> startOrStopProject(HashMap<String, String> param);

    }
}
