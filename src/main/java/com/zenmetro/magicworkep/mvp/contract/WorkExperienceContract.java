/*
 * Declares a paged work-experience list. Unlike the other contracts here, its Model keeps state as
 * well as making requests. It stores accumulated WorkExperience items, reports a page number and a
 * max id for paging, and can clear what it holds. The View shows the list and controls whether
 * loading more is enabled or has ended.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.WorkExperience;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface WorkExperienceContract {

    interface View extends IView {

        void showExperience(List<WorkExperience> data);

        void hideLoadMoreEnd(boolean hasMore);

        void setEnableLoadMore(boolean loadEnable);
    }

    interface Model extends IModel {
        void addExperiences(ArrayList<WorkExperience> experiences);

        String getPageMaxId();

        int getPageNumber();

        ArrayList<WorkExperience> getExperiences();

        void clearExperiences();

        Observable<BaseJson<ArrayList<WorkExperience>>> getWorkExperience(HashMap<String,String> map);
    }
}
