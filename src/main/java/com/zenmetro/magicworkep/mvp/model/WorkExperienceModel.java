/*
 * Holds the work-experience rows of a paged list screen and fetches each page from WorkerService.
 * Pages are appended with addExperiences, and the list's size and last row then supply the paging
 * values for the next request; clearExperiences empties the list for a reload. The repository
 * manager arrives through the constructor, while Gson and Application are field-injected
 * afterwards. onDestroy nulls the list, so no list method may be called after it.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.WorkerService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.WorkExperience;
import com.zenmetro.magicworkep.mvp.contract.WorkExperienceContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class WorkExperienceModel extends BaseModel implements WorkExperienceContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Rows from every page added since the last clear, in the order they were added.
     */
    private ArrayList<WorkExperience> experiences = new ArrayList();

    @Inject
    public WorkExperienceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
        experiences = null;
    }

    @Override
    public Observable<BaseJson<ArrayList<WorkExperience>>> getWorkExperience(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WorkerService.class).getWorkExperience(params);
    }

    @Override
    public ArrayList<WorkExperience> getExperiences() {
        return experiences;
    }

    @Override
    public void addExperiences(ArrayList<WorkExperience> data) {
        experiences.addAll(data);
    }

    @Override
    public void clearExperiences() {
        experiences.clear();
    }

    @Override
    public String getPageMaxId() {
        // Returns the id of the last row held, or "0" when the list is empty.
        if(experiences.size() > 0){
            return experiences.get(experiences.size() - 1).getId();
        }else{
            return "0";
        }
    }

    @Override
    public int getPageNumber() {
        // Integer division: 0 rows give page 1, 10 give page 2, and 25 give page 3.
        return experiences.size()/10 + 1;
    }
}
