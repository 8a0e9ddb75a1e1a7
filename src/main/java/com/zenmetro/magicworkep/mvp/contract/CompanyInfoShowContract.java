/*
 * Declares the MVP contract for showing company auth info and deleting it. checkForDelete returns
 * a String payload, and the View has separate callbacks for a refused delete and a completed
 * delete.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.CompanyAuthInfo;

import io.reactivex.Observable;

import java.util.HashMap;

public interface CompanyInfoShowContract {
    interface View extends IView {
        void showMessage(int code, String message);

        void getCompanyInfoBack(CompanyAuthInfo info);

        void cannotdeleteCompanyInfo();

        void deleteCompanyInfoSuccess();
    }

    interface Model extends IModel {
        Observable<BaseJson<CompanyAuthInfo>> getCompanyInfo(HashMap<String, String> param);

        Observable<BaseJson> deleteCompanyInfo(HashMap<String, String> param);

        Observable<BaseJson<String>> checkForDelete(HashMap<String, String> param);
    }
}
