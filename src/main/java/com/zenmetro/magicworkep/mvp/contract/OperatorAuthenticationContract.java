/*
 * Declares the MVP contract for operator authentication, with the same View shape as
 * LegalPersonContract: two image slots with display, picker and upload callbacks, a success
 * callback and navigation to main. Its Model uploads one multipart file and either updates or
 * binds operator info, each returning an RxJava Observable of BaseJson.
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

public interface OperatorAuthenticationContract {
    interface View extends IView {

        /**
         * Request code for the positive image slot, with the same value as in
         * LegalPersonContract.View. Being distinct from REVERSE, it can be passed as requestCode
         * to name its slot.
         */
        int POSITIVE = 997;

        int REVERSE = 996;

        Activity getActivity();

        void showPositiveImage(String url,String path);

        void showReverseImage(String url,String path);

        void commitImage(LocalMedia media,int requestCode);

        void toAlum(int requestCode);

        void toPhotoGraph(int requestCode);

        void showCommitSuccess();

        void toMain();
    }

    interface Model extends IModel {

        Observable<BaseJson<UploadFile>> commitImage(HashMap<String,RequestBody> params,
                                                     MultipartBody.Part part);

        Observable<BaseJson> updateOperatorInfo(HashMap<String, String> params);

        Observable<BaseJson> bindOperatorInfo(HashMap<String, String> params);

    }
}
