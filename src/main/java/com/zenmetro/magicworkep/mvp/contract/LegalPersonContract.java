/*
 * Declares the MVP contract for a screen that uploads two images and then submits company info.
 * The View exposes image display, picker, upload and navigation callbacks, and the Model exposes a
 * multipart upload plus two form submissions. Each Model method returns an RxJava Observable
 * wrapping a BaseJson response.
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

public interface LegalPersonContract {
//对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
interface View extends IView {

    /**
     * Request code for the positive image slot. It differs from REVERSE, so one int requestCode
     * passed to toAlum, toPhotoGraph or commitImage can name which slot an image belongs to.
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

    /**
     * Sends text fields as RequestBody values keyed by name, alongside a single MultipartBody.Part
     * file, and answers with an UploadFile payload.
     */
    Observable<BaseJson<UploadFile>> commitImage(HashMap<String,RequestBody> params,
                                             MultipartBody.Part part);

    Observable<BaseJson> editCompanyInfo(HashMap<String, String> params);

    Observable<BaseJson> bindCompanyInfo(HashMap<String, String> params);

}
}
