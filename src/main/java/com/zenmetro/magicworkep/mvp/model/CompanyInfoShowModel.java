/*
 * Data layer for viewing a company's authentication info. Fetch, pre-delete check and delete each
 * pass the caller's string parameters to a UserService call and return the observable unchanged.
 * The check replies with a string body, while the delete replies with an untyped BaseJson. The
 * code imposes no order between them, so the caller must enforce any rule that checkForDelete runs
 * first. Gson and Application are held only to be released in onDestroy.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.CompanyAuthInfo;
import com.zenmetro.magicworkep.mvp.contract.CompanyInfoShowContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CompanyInfoShowModel extends BaseModel implements CompanyInfoShowContract.Model {
    private Gson mGson;
    private Application mApplication;


    @Inject
    public CompanyInfoShowModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<CompanyAuthInfo>> getCompanyInfo(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCompanyAuthInfo(map);
    }

    @Override
    public Observable<BaseJson> deleteCompanyInfo(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).deleteCompanyInfo(map);
    }

    /**
     * The String payload is passed through as is, so interpreting it is left to the subscriber.
     */
    @Override
    public Observable<BaseJson<String>> checkForDelete(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkForDeleteCompanyAuthInfo(map);
    }
}
