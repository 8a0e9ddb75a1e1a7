/*
 * Data source for MainContract.Model. Every method forwards a string-map request to UserService,
 * obtained from the repository manager inherited from BaseModel. Several contract names differ
 * from the service methods they call: getUsersInfoById reaches getCompanyInfo, getCompanyInfo
 * reaches getCompanyAuthInfo, and getActivityInfo reaches getActivityPop. Results come back as the
 * service Observables, with subscription and scheduling left to the caller. Gson and Application
 * are held until onDestroy.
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
import com.zenmetro.magicworkep.common.data.entity.CompanyBasicInfo;
import com.zenmetro.magicworkep.common.data.entity.RedPkgInfo;
import com.zenmetro.magicworkep.common.data.entity.UserInfo;
import com.zenmetro.magicworkep.mvp.contract.MainContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base teardown runs first, then both references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns raw BaseJson, as addInTeam does, so callers see only the envelope and not a typed
     * payload.
     */
    @Override
    public Observable<BaseJson> setRegistrationId(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).setRegistrationId(params);
    }

    /**
     * Mind the naming: this returns CompanyBasicInfo from UserService.getCompanyInfo, while this
     * class's own getCompanyInfo below returns CompanyAuthInfo from
     * UserService.getCompanyAuthInfo.
     */
    @Override
    public Observable<BaseJson<CompanyBasicInfo>> getUsersInfoById(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCompanyInfo(params);
    }

    /**
     * usersCompanyStatus and checkIsSignContract both deliver a String payload, and interpreting
     * that value is left to the caller.
     */
    @Override
    public Observable<BaseJson<String>> usersCompanyStatus(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).usersCompanyStatus(params);
    }

    @Override
    public Observable<BaseJson<String>> checkIsSignContract(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkIsSignContract(params);
    }

    @Override
    public Observable<BaseJson> addInTeam(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).addInTeam(params);
    }

    @Override
    public Observable<BaseJson<CompanyAuthInfo>> getCompanyInfo(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCompanyAuthInfo(params);
    }

    @Override
    public Observable<BaseJson<RedPkgInfo>> getActivityInfo(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getActivityPop(params);
    }

    /**
     * getLoginUserInfo is the only call in this class with a UserInfo payload.
     */
    @Override
    public Observable<BaseJson<UserInfo>> getLoginUserInfo(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getLoginUserInfo(params);
    }
}
