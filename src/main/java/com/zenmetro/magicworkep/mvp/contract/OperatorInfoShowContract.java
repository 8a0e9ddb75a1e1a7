/*
 * Declares the MVP contract for showing operator info with a delete option. The Model reads
 * company auth info, runs checkForDelete and deletes. The View gets the info, a delete-success
 * callback, or one for when deletion cannot go ahead.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.CompanyAuthInfo;

import io.reactivex.Observable;

import java.util.HashMap;

public interface OperatorInfoShowContract {
    interface View extends IView {
        void showMessage(int errorCode, String msg);

        void deleteCompanyInfoSuccess();

        void getCompanyInfoBack(CompanyAuthInfo data);

        void cannotdeleteCompanyInfo();
    }

    interface Model extends IModel {

        Observable<BaseJson<CompanyAuthInfo>> getCompanyInfo(HashMap<String, String> params);

        Observable<BaseJson> deleteCompanyInfo(HashMap<String, String> params);

        Observable<BaseJson<String>> checkForDelete(HashMap<String, String> params);

    }
}
