/*
 * Fetches one refund's detail for its presenter. It forwards the caller's parameter map to
 * WalletService's getRefundDetail, which it obtains from the repository manager, and returns the
 * resulting Observable. The held Gson and Application are cleared in onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.WalletService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.RefundDetail;
import com.zenmetro.magicworkep.mvp.contract.RefundDetailContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class RefundDetailModel extends BaseModel implements RefundDetailContract.Model {

    /**
     * Held from construction until onDestroy sets them to null.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RefundDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<RefundDetail>> getRefundDetail(HashMap<String, String> map) {
        // Refund detail is read through WalletService, whereas the refund list in RefundListModel
        // comes from OrderService. A change to either endpoint touches a different service
        // interface.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getRefundDetail(map);
    }

}
