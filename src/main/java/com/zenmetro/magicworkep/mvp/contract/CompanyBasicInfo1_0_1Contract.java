/*
 * Declares the MVP contract for viewing a company's basic info and replacing its pictures.
 * commitImage uploads one multipart file part with a map of RequestBody fields and returns an
 * UploadFile, while updatePic takes plain string parameters. The View can open the album or
 * camera, show a picture-choice dialog built from option strings, and show images and the info.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.CompanyInfo;
import com.zenmetro.magicworkep.common.data.entity.UploadFile;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface CompanyBasicInfo1_0_1Contract {
    interface View extends IView {

        void showImage(String url, String title);

        void toAlum(int i);

        void showPicSelectDialog(String imgType, String[] optStr);

        void showUpdatePicSuccess();

        void toPhotoGraph(int i);

        void showBasicInfo(CompanyInfo companyInfo);
    }

    interface Model extends IModel {

        Observable<BaseJson<CompanyInfo>> getCompanyInfo(HashMap<String,String> param);

        Observable<BaseJson> updatePic(HashMap<String,String> param);

        Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> paramsMapImg, MultipartBody.Part filedata);
    }
}
