/*
 * Declares the View and Model halves of the user-info settings screen in the MVPArms split. The
 * Model exposes four requests as RxJava Observables of BaseJson, each taking its fields as a map.
 * The View receives the results through callbacks for the image, a completed picture update, the
 * fetched MineUserInfo and the new nickname.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.MineUserInfo;
import com.zenmetro.magicworkep.common.data.entity.UploadFile;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface UserInfoSetContract {

    interface View extends IView {
        void showImage(String imagePath, String imageUrl);

        void showMessage(int code, String message);

        void showUpdatePicSuccess();

        void getUserInfoSuccess(MineUserInfo mineUserInfo);

        void editNickNameSuccess(String nickName);
    }

    interface Model extends IModel {

        /**
         * The upload uses the OkHttp multipart form shape: text fields go in a map of RequestBody
         * parts and the file goes in one MultipartBody.Part. updatePic, by contrast, takes only
         * plain string fields.
         */
        Observable<BaseJson<UploadFile>> commitImage(HashMap<String,RequestBody> map, MultipartBody.Part file);

        Observable<BaseJson> updatePic(HashMap<String,String> map);

        Observable<BaseJson<MineUserInfo>> getUserInfo(HashMap<String,String> map);

        Observable<BaseJson> editNickName(HashMap<String,String> map);
    }
}
