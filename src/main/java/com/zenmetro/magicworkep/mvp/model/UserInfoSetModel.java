/*
 * Model for editing a user's profile: changing the nickname, uploading an image, updating the
 * picture and fetching the profile. The nickname, picture and profile calls go to UserService,
 * while the upload goes to CommonService. Each service comes from the repository manager, and its
 * Observable is returned without change.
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
import com.zenmetro.magicworkep.common.data.entity.MineUserInfo;
import com.zenmetro.magicworkep.common.data.entity.UploadFile;
import com.zenmetro.magicworkep.mvp.contract.UserInfoSetContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class UserInfoSetModel extends BaseModel implements UserInfoSetContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public UserInfoSetModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Nulls the Gson and Application fields after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The reply is a raw BaseJson, so its data is not typed.
     */
    @Override
    public Observable<BaseJson> editNickName(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).editNickName(map);
    }

    /**
     * Multipart upload: the map holds RequestBody form parts and the Part carries the file. Both
     * go unchanged to ossUploadUniversal, which answers with an UploadFile.
     */
    @Override
    public Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> map, MultipartBody.Part part) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).ossUploadUniversal(map, part);
    }

    /**
     * Takes plain string parameters rather than request bodies, so unlike commitImage it sends no
     * file bytes itself.
     */
    @Override
    public Observable<BaseJson> updatePic(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).updatePic(map);
    }

    /**
     * Loads the profile as MineUserInfo, using the caller's map as the query.
     */
    @Override
    public Observable<BaseJson<MineUserInfo>> getUserInfo(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(map);
    }
}
