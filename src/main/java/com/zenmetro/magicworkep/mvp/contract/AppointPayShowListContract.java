/*
 * MVP contract with the same AppointInfoCtiem list request as AppointPayCtimeContract. Its success
 * callback, however, gets only the items and page, with no total.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.AppointInfoCtiem;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface AppointPayShowListContract {
    interface View extends IView {
        void showMessage(int resCode, String arg0);

        void getListSuccess(ArrayList<AppointInfoCtiem> dataList, int page);

    }

    interface Model extends IModel {
        Observable<BaseJson<ArrayList<AppointInfoCtiem>>> getList(HashMap<String, String> map);

    }
}
