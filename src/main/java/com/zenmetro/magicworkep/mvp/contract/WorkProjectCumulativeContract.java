/*
 * Declares the cumulative-employment list. One Model request returns a BaseJson of
 * ProjectCumulativeInfo. The View receives that object as header info and, separately, a page of
 * ProjectCumulativeItem rows.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectCumulativeInfo;
import com.zenmetro.magicworkep.common.data.entity.ProjectCumulativeItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 累积用工
 */
public interface WorkProjectCumulativeContract {

    interface View extends IView {
        void showMessage(int code, String message);

        void setTitleInfo(ProjectCumulativeInfo projectCumulativeInfo);

        /**
         * The page argument travels with each batch of rows, so the View can tell which page the
         * items belong to.
         */
        void getListSuccess(ArrayList<ProjectCumulativeItem> list, int page);
    }

    interface Model extends IModel {

        Observable<BaseJson<ProjectCumulativeInfo>> getProjectCumulativeList(HashMap<String,String> map);
    }
}
