/*
 * Fragment-scoped model behind OrderWorkingContract.Model. It is constructed with a repository
 * manager, Gson and the Application, and holds the last two until onDestroy clears them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;
import com.zenmetro.magicworkep.mvp.contract.OrderWorkingContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class OrderWorkingModel extends BaseModel implements OrderWorkingContract.Model {
    /**
     * Held from construction until onDestroy sets it to null.
     */
    private Gson mGson;
    private Application mApplication;


    /**
     * BaseModel keeps the repository manager, making it available to subclasses as
     * mRepositoryManager.
     */
    @Inject
    public OrderWorkingModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The base cleanup runs before the two local references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ArrayList<ProjectGroupList>>> getProjectGroupList(HashMap<String, String> params, boolean isShowNormal) {
        return null;
    }
}
