/*
 * Groups five detail queries against FindTeamService: team and project payment details, a
 * per-worker payment detail, an income detail and a wallet payment detail. Each method resolves
 * the service through the repository manager, passes the parameter map through untouched and
 * returns the resulting Observable without adding schedulers or error handling. The calls share
 * nothing beyond the repository manager, so they can be made in any order. Gson and Application
 * are held only until onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.IncomeDetailInfo;
import com.zenmetro.magicworkep.common.data.entity.PayDetailInfo;
import com.zenmetro.magicworkep.common.data.entity.PayDetailInfoByWorker;
import com.zenmetro.magicworkep.common.data.entity.WalletPayDetailInfo;
import com.zenmetro.magicworkep.mvp.contract.PayDetailContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class PayDetailModel extends BaseModel implements PayDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PayDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * The team and project variants both return PayDetailInfo but reach separate endpoints, so the
     * caller picks one by context even though the result shape is the same.
     */
    @Override
    public Observable<BaseJson<PayDetailInfo>> getDetailForTeam(HashMap<String, String> parmas) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getDetailForTeam(parmas);
    }

    @Override
    public Observable<BaseJson<PayDetailInfo>> getDetailForProject(HashMap<String, String> parmas) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getDetailForProject(parmas);
    }

    /**
     * Unlike the two calls above, this returns the worker-specific PayDetailInfoByWorker shape.
     */
    @Override
    public Observable<BaseJson<PayDetailInfoByWorker>> getWorkerPayDetail(HashMap<String, String> parmas) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getWorkerPayDetail(parmas);
    }

    /**
     * Income and wallet payment details each have their own entity type and endpoint on the same
     * service.
     */
    @Override
    public Observable<BaseJson<IncomeDetailInfo>> getIncomeDetail(HashMap<String, String> parmas) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getIncomeDetail(parmas);
    }

    @Override
    public Observable<BaseJson<WalletPayDetailInfo>> getWalletPayDetail(HashMap<String, String> parmas) {
        return mRepositoryManager.obtainRetrofitService(FindTeamService.class).getWalletPayDetail(parmas);
    }

}
