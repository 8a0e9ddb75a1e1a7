/*
 * Declares the contract for submitting feedback. Images go up as a multipart part with RequestBody
 * fields and come back as an UploadFile. The opinion itself is sent as string parameters, and the
 * View supplies the content and a file id for it. The View also shows picked images against a
 * temporary id and confirms success.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.UploadFile;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface QuestionFeedbackContract {
    interface Model extends IModel {
        Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> params, MultipartBody.Part image);
        Observable<BaseJson> submitMyOpinion(HashMap<String, String> params);
    }

    interface View extends IView {
        /**
         * 显示错误信息
         * @param code
         * @param message
         */
        void showMessage(int code, String message);

        void commitSuccess();

        /**
         * Varargs: each extra string becomes one option in the dialog.
         */
        void showListSelectDialog(String title, String... selects);

        void showImage(LocalMedia localMedia, String tempId);

        String getFileId();

        String getContent();

        Activity getActivity();
    }
}
