/*
 * Declares the MVP contract for entering company information with a business licence picture. The
 * View supplies the entered name, licence, business ids and type, and shows a type picker. It also
 * gets callbacks for uploads, name checks and award info. The Model uploads images, loads
 * dictionaries by type and checks the name.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmetro.magicworkep.common.data.entity.AwardInfo;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.Dictionary;
import com.zenmetro.magicworkep.common.data.entity.UploadFile;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface CompanyInfoContract {
    interface View extends IView {

        /**
         * Interface fields are implicitly public, static and final, so BUSINESS is one constant
         * shared by every implementer.
         */
        int BUSINESS =999;
        void showBusinessImage(LocalMedia bussinessPic,String businessIds);

        void commitImage(LocalMedia picInfo, int requestCode);

        void orcLicence();

        void getAwardInfoBack(AwardInfo info);

        void showCompanyTypePicker(List<Dictionary> companyTypes);

        void checkCompanyNameBack();

        String getCompanyName();

        String getCompanyLicense();

        String getBusinessIds();

        void toPhotoGraph(int i);

        String getCompanyType();

        Activity getActivity();
    }

    interface Model extends IModel {

        Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> paramsMapImg, MultipartBody.Part filedata);

        /**
         * getAllDictionary returns a bare List of Dictionary with no BaseJson wrapper, so there is
         * no response code to check.
         */
        Observable<List<Dictionary>> getAllDictionary(String type);

        Observable<BaseJson<AwardInfo>> getAwardInfo(HashMap<String, String> param);

        Observable<BaseJson> checkCompanyName(HashMap<String, String> param);

        /**
         * getBussinessPic returns a LocalMedia directly rather than an Observable, so its result
         * is available synchronously.
         */
        LocalMedia getBussinessPic(String url);
    }
}
