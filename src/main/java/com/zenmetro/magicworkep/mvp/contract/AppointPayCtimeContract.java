/*
 * MVP contract for a paged AppointInfoCtiem list. The model fetches it from a parameter map, and
 * the view receives the items with the page and a total.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.AppointInfoCtiem;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface AppointPayCtimeContract {
    interface View extends IView {
        void showMessage(int resCode, String arg0);

        /**
         * The total arrives as a String, not a number.
         */
        void getListSuccess(ArrayList<AppointInfoCtiem> dataList, int page,String total);

    }

    interface Model extends IModel {
        Observable<BaseJson<ArrayList<AppointInfoCtiem>>> getList(HashMap<String, String> map);

    }
}
