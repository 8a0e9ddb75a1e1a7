/*
 * Model for the company basic info screen. It turns presenter calls into Retrofit requests built
 * from the repository manager: company info and picture update go through UserService, and image
 * upload goes through CommonService. The constructor takes only the repository manager. Gson and
 * Application arrive afterwards by field injection, so they are null until the injector has run,
 * and onDestroy sets them back to null.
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
import com.zenmetro.magicworkep.common.data.entity.CompanyInfo;
import com.zenmetro.magicworkep.common.data.entity.UploadFile;
import com.zenmetro.magicworkep.mvp.contract.CompanyBasicInfo1_0_1Contract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class CompanyBasicInfo1_0_1Model extends BaseModel implements CompanyBasicInfo1_0_1Contract.Model{

    /**
     * Package-visible rather than private, so that the members injector in this package can assign
     * it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CompanyBasicInfo1_0_1Model(IRepositoryManager repositoryManager){
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<CompanyInfo>> getCompanyInfo(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCompanyInfo2(map);
    }

    @Override
    public Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> map, MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).ossUploadUniversal(map,file);
    }

    @Override
    public Observable<BaseJson> updatePic(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).updatePic(map);
    }
}
