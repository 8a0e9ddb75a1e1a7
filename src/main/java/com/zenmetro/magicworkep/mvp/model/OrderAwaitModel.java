/*
 * Holds the model side of an order-waiting list inside a fragment's component. Its single contract
 * method makes no network call, and Gson and Application, stored at construction and nulled in
 * onDestroy, are its only state.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;
import com.zenmetro.magicworkep.mvp.contract.OrderAwaitContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Fragment scope ties one instance to a fragment's component rather than an activity's.
 */
@FragmentScope
public class OrderAwaitModel extends BaseModel implements OrderAwaitContract.Model {

    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger calls this through OrderAwaitModel_Factory; super keeps the repository manager in
     * BaseModel.
     */
    @Inject
    public OrderAwaitModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Superclass teardown runs before the fields are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ArrayList<ProjectGroupList>>> getProjectGroupList(HashMap<String, String> headers, boolean isFirstPage) {
        // No request is issued; always returns null.
        return null;
    }
}
