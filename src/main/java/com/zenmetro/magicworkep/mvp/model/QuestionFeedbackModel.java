/*
 * Serves the feedback screen with two calls. One submits an opinion through UserService. The other
 * uploads an image through CommonService's ossUploadUniversal, the same upload call the
 * certificate editor uses. Both methods fetch their service from the repository manager on each
 * call and return its Observable unchanged, leaving any chaining of upload and submission to the
 * caller.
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
import com.zenmetro.magicworkep.common.data.entity.UploadFile;
import com.zenmetro.magicworkep.mvp.contract.QuestionFeedbackContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class QuestionFeedbackModel extends BaseModel implements QuestionFeedbackContract.Model {

    /**
     * Assigned by the constructor and released in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public QuestionFeedbackModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * 提交意见反馈
     * @param params
     * @return
     */
    @Override
    public Observable<BaseJson> submitMyOpinion(HashMap<String, String> params) {
        // The reply is a BaseJson with no typed data, so callers can react only to its envelope.
        return mRepositoryManager.obtainRetrofitService(UserService.class).submitMyOpinion(params);
    }
    /**
     * 图片上传
     * @param params
     * @return
     */
    @Override
    public Observable<BaseJson<UploadFile>> commitImage(HashMap<String,RequestBody> params, MultipartBody.Part file) {
        // file is the single multipart file part and params holds the accompanying text parts. The
        // caller must copy anything it needs from the returned UploadFile into the params it later
        // passes to submitMyOpinion.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).ossUploadUniversal(params,file);
    }
}
