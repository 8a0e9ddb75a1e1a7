/*
 * Fragment-scoped model behind the await-pay contract, built by injection with the shared
 * repository manager, a Gson instance and the Application. The repository manager is handed to
 * BaseModel. The other two are kept in fields until onDestroy clears them. The only contract
 * method takes a parameter map and an open flag and answers with an Observable of a project group
 * list.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;
import com.zenmetro.magicworkep.mvp.contract.OrderAwaitPayContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class OrderAwaitPayModel extends BaseModel implements OrderAwaitPayContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger calls this constructor, with all three arguments supplied by the injection graph,
     * never by screen code.
     */
    @Inject
    public OrderAwaitPayModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<BaseJson<ArrayList<ProjectGroupList>>> getProjectGroupList(HashMap<String, String> param, boolean open) {
        return null;
    }

    /**
     * Runs the base teardown first, then nulls both fields so the model stops referencing the Gson
     * instance and the Application after its fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
