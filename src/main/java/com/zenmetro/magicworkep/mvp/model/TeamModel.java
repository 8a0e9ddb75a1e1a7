/*
 * Fragment-scoped model that fetches a list of project items for the team-finding view. Its one
 * request method obtains FindTeamService from the repository manager and returns that service's
 * Observable of a BaseJson-wrapped ArrayList without changing it.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectListItem;
import com.zenmetro.magicworkep.mvp.contract.TeamContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class TeamModel extends BaseModel implements TeamContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TeamModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Sets the Gson and Application fields to null after the base teardown, dropping what the
     * constructor kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map is forwarded unchanged to getFindTeamList, so any paging or filter keys must already
     * be in it.
     */
    @Override
    public Observable<BaseJson<ArrayList<ProjectListItem>>> getFindTeamList(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getFindTeamList(map);
    }
}
