/*
 * Fragment-scoped model behind OrderOverContract.Model. It receives a repository manager, a Gson
 * instance and the Application through its injected constructor. It keeps the last two in fields
 * until onDestroy releases them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;
import com.zenmetro.magicworkep.mvp.contract.OrderOverContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class OrderOverModel extends BaseModel implements OrderOverContract.Model {
    /**
     * Set once in the constructor and set to null in onDestroy, so any use after destruction sees
     * null.
     */
    private Gson mGson;
    private Application mApplication;


    /**
     * The repository manager goes straight to BaseModel, which exposes it to subclasses as
     * mRepositoryManager.
     */
    @Inject
    public OrderOverModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base cleanup runs first, then both references are dropped so the model stops holding them
     * once its scope ends.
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
