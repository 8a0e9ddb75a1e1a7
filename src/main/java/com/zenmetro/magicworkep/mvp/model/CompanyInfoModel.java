/*
 * Data layer for the company info editing screen. It forwards award lookup, company name checks
 * and image uploads to Retrofit services from the repository manager. It also unwraps dictionary
 * responses into plain lists and builds LocalMedia entries for pictures stored under the image
 * base URL. It holds two lists of picture id strings, which onDestroy empties and drops together
 * with Gson and Application.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.api.service.CommonService;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.AwardInfo;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.Dictionary;
import com.zenmetro.magicworkep.common.data.entity.UploadFile;
import com.zenmetro.magicworkep.mvp.contract.CompanyInfoContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class CompanyInfoModel extends BaseModel implements CompanyInfoContract.Model {
    private Gson mGson;
    private Application mApplication;
    private List<String> serverOtherPicIds = new ArrayList<>();
    private List<String> delOtherPicIds = new ArrayList<>();


    @Inject
    public CompanyInfoModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
        // Each list is cleared before its field is nulled, so any other holder of the same list
        // object also sees it empty.
        this.serverOtherPicIds.clear();
        this.serverOtherPicIds = null;
        this.delOtherPicIds.clear();
        this.delOtherPicIds = null;
    }

    @Override
    public Observable<BaseJson<AwardInfo>> getAwardInfo(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAwardInfo(map);
    }

    @Override
    public Observable<BaseJson> checkCompanyName(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkCompanyName(map);
    }

    @Override
    public Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> map, MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).ossUploadUniversal(map,file);
    }

    @Override
    public Observable<List<Dictionary>> getAllDictionary(String code) {
        // map(t -> t.getResult()) strips the BaseJson wrapper, so subscribers receive only the
        // dictionary list. In RxJava a mapper that returns null makes the stream end with an error
        // instead of emitting.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAllDictionary(code).map(t -> t.getResult());
    }

    @Override
    public LocalMedia getBussinessPic(String url) {
        // url is appended to GlobalConfiguration.IMAGE_URL by plain concatenation with no
        // separator check, so it must be relative to that base. A null url ends the path with the
        // text null.
        LocalMedia media = new LocalMedia();
        media.setPath(GlobalConfiguration.IMAGE_URL + url);
        return media;
    }

}
