/*
 * Declares the MVP contract for submitting a certification and fetching AwardInfo. Both Model
 * requests return an Observable of a typed BaseJson, and the View receives a success callback, the
 * award info or a coded message.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.AwardInfo;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface CertificationContract {
    interface View extends IView {

        void showMessage(int code, String message);

        void toCertificetionSuccess();

        void getAwardInfoBack(AwardInfo info);
    }

    interface Model extends IModel {

        Observable<BaseJson<String>> toCertificetion(HashMap<String,String> param);

        Observable<BaseJson<AwardInfo>> getAwardInfo(HashMap<String,String> param);
    }
}
