/*
 * Declares the MVP contract for a paged list of company invites and a request to agree or refuse
 * one. getListBack carries the page and a type string with the list. agreeOrRefusedSuccess carries
 * the item's position, so the view can update that row.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.CompanyInviteItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface CompanyInviteListContract {
    interface View extends IView {

        void showMessage(int code, String message);

        void getListBack(ArrayList<CompanyInviteItem> list, int page,String type);

        void agreeOrRefusedSuccess(int position);
    }

    interface Model extends IModel {
        Observable<BaseJson<ArrayList<CompanyInviteItem>>> getList(HashMap<String,String> param);

        Observable<BaseJson> agreeOrRefused(HashMap<String,String> param);
    }
}
