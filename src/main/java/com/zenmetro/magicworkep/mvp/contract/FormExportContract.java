/*
 * Declares a View that takes back either a coded message or a url string, and a Model with two
 * export calls that each return an Observable of raw BaseJson.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface FormExportContract {

    interface View extends IView {
        void showMessage(int code, String message);

        void toExportFormBack(String url);
    }

    // 请使用RxJava作为返回类型
    interface Model extends IModel {

        Observable<BaseJson> toExportSalaryForm(HashMap<String, String> params);

        Observable<BaseJson> toExportClockForm(HashMap<String, String> params);
    }
}
