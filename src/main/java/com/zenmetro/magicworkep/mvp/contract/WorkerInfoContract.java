/*
 * Declares a worker profile screen. Three Model requests load different parts of the profile:
 * PersonInfoHead header data, PersonalInfoLeft details and a list of EvaluateInfo praise entries.
 * Each part goes back to its own View callback. A fourth request, joinInviter, returns an untyped
 * BaseJson.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicwork.common.data.entity.PersonInfoHead;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.EvaluateInfo;
import com.zenmetro.magicworkep.common.data.entity.PersonalInfoLeft;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface WorkerInfoContract {

    interface View extends IView {
        void showMessage(int code, String message);

        void showLPersonalInfo(PersonalInfoLeft personalInfoLeft);

        void showPersonalInfo(PersonInfoHead personInfoHead);

        /**
         * The isUpdate flag lets the caller mark whether the praise list is an update. The View
         * decides what that means for what is already displayed.
         */
        void showPersonalPraiseInfo(ArrayList<EvaluateInfo> list, boolean isUpdate);
    }

    interface Model extends IModel {

        /**
         * PersonInfoHead is the class from com.zenmetro.magicwork, not magicworkep, unlike the other
         * entities used here.
         */
        Observable<BaseJson<PersonInfoHead>> getPersonalInfo(HashMap<String,String> map);

        Observable<BaseJson<PersonalInfoLeft>> getUserInfo(HashMap<String,String> map);

        Observable<BaseJson<ArrayList<EvaluateInfo>>> getPraiseInfo(HashMap<String,String> map);

        /**
         * Returns a BaseJson with no payload type, so only the outcome of the join request comes
         * back, with no entity.
         */
        Observable<BaseJson> joinInviter(HashMap<String,String> map);
    }
}
