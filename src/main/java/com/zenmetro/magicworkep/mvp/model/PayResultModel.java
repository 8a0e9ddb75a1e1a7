/*
 * Backs a payment result screen. It queries a payment's outcome, joins an inviter and lists
 * recommended workers. OrderService handles the result and the recommendations and UserService
 * handles the join, each obtained from the repository manager. Every method only returns the
 * service's Observable for the caller to subscribe to, with the map passed through unchanged.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.PayResultStatus;
import com.zenmetro.magicworkep.common.data.entity.RecommendWorkerInfo;
import com.zenmetro.magicworkep.mvp.contract.PayResultContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class PayResultModel extends BaseModel implements PayResultContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PayResultModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<PayResultStatus>> getAppointPayResult(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getPayResult(map);
    }

    @Override
    public Observable<BaseJson> joinInviter(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).joinInviter(map);
    }

    @Override
    public Observable<BaseJson<ArrayList<RecommendWorkerInfo>>> getRecommendWorkers(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getRecommendWorkers2(map);
    }


}
