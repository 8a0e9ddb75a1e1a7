/*
 * Drives password recovery: it requests an image verification code, sends a verification code and
 * submits the password reset. The code request goes to the common Retrofit service, while the
 * image code and reset go to the user service. Both services come from the repository manager in
 * BaseModel, and each call returns an unsubscribed Observable.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.CommonService;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ImageCodeBack;
import com.zenmetro.magicworkep.common.data.entity.UserInfo;
import com.zenmetro.magicworkep.mvp.contract.ForgetPwdContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ForgetPwdModel extends BaseModel implements ForgetPwdContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ForgetPwdModel(IRepositoryManager repositoryManager, Gson gson, Application application){
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The raw BaseJson return carries no typed payload, and the interface method sendCodeNew maps
     * onto the service method sendCode.
     */
    @Override
    public Observable<BaseJson> sendCodeNew(HashMap<String, String> codeMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendCode(codeMap);
    }

    /**
     * The reset response is typed as UserInfo, and the map is forwarded unchanged.
     */
    @Override
    public Observable<BaseJson<UserInfo>> forgetPwd(HashMap<String, String> forgetPwdMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).forgetPwd(forgetPwdMap);
    }

    @Override
    public Observable<BaseJson<ImageCodeBack>> toRequestImgCode(HashMap<String, String> requestMap) {
        // The image-code request uses the user service, not the common service that sends the
        // other code.
        return mRepositoryManager.obtainRetrofitService(UserService.class).toRequestImgCode(requestMap);
    }

    /**
     * Clears the local references only after base cleanup has run.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
