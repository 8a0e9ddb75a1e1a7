/*
 * Supplies the data for a pay-cancel list: getPayCancelList sends the caller's parameter map to
 * the UserService endpoint getPayBillList and returns that Observable unchanged. The repository
 * manager inherited from BaseModel resolves the service on each call, and Gson and Application are
 * kept only until onDestroy clears them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.PayCancelData;
import com.zenmetro.magicworkep.mvp.contract.PayCancelListContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class PayCancelListModel extends BaseModel implements PayCancelListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PayCancelListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base class teardown runs first, and the local references are dropped only after it.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The list comes from an endpoint with a different name, getPayBillList. No scheduler, mapping
     * or error handling is added here, so the subscriber decides all of these.
     */
    @Override
    public Observable<BaseJson<ArrayList<PayCancelData>>> getPayCancelList(HashMap<String, String> parmas) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPayBillList(parmas);
    }
}
