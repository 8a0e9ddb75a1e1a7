/*
 * Loads payment records. Its single method asks OrderService, obtained through the repository
 * manager, for the finance orders of a project group and returns an Observable of an ArrayList of
 * PayRecord. The injected Gson and Application are held until onDestroy sets them to null.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.PayRecord;
import com.zenmetro.magicworkep.mvp.contract.PayRecordContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class PayRecordModel extends BaseModel implements PayRecordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PayRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<ArrayList<PayRecord>>> getFinanceOrdersListByProjectGroupId(HashMap<String,String> map) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getFinanceOrdersListByProjectGroupId(map);
    }
}
