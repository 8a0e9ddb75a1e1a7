/*
 * Loads the refund list for its presenter. It forwards the parameter map to OrderService's
 * getRefundList and returns the Observable of an ArrayList of RefundListItem. The injected Gson
 * and Application are kept until onDestroy clears them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.RefundListItem;
import com.zenmetro.magicworkep.mvp.contract.RefundListContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class RefundListModel extends BaseModel implements RefundListContract.Model {

    /**
     * Constructor-set references that are nulled during teardown.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RefundListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ArrayList<RefundListItem>>> getRefundList(HashMap<String, String> map) {
        // The map is sent as given, with no parameters added here, so the caller must supply every
        // filter the endpoint expects.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getRefundList(map);
    }
}
