/*
 * MVP contract for a paged list of company invitations. The model loads CompanyInviteItem entries,
 * answers an invitation and cancels an application, each from a parameter map.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.CompanyInviteItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface ApplyInCompanyListContract {
    interface View extends IView {
        void showMessage(int resCode, String arg0);

        void getListBack(ArrayList<CompanyInviteItem> list, int page);

        /**
         * A single model call covers both agreeing and refusing, so this callback receives an int
         * code back.
         */
        void  agreeOrRefusedSuccess(int code);

        void cancelApplyInSuccess();

        void setInviteInfo(CompanyInviteItem info);
    }

    interface Model extends IModel {
        Observable<BaseJson<ArrayList<CompanyInviteItem>>> getList(HashMap<String, String> map);
        Observable<BaseJson> agreeOrRefused(HashMap<String, String> map);

        Observable<BaseJson> cancelApplyIn(HashMap<String, String> map);

    }
}
