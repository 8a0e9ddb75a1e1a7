/*
 * Declares a View that receives paged ExportFormItem lists for two kinds of export history, plus a
 * delete success callback. In the Model, the two list calls return an ExportFormInfo wrapper and
 * the delete call returns raw BaseJson.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ExportFormInfo;
import com.zenmetro.magicworkep.common.data.entity.ExportFormItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface FormExportHistoryContract {

    interface View extends IView {
        /**
         * Carries the page number with the list, which the View can use to choose between
         * replacing and appending rows.
         */
        void getWorksListSuccess(ArrayList<ExportFormItem> list, int page);

        void getWagesListSuccess(ArrayList<ExportFormItem> list, int page);

        void deleteExportHistorySuccess();

        void showMessage(int code, String message);
    }

    // 请使用RxJava作为返回类型
    interface Model extends IModel {

        Observable<BaseJson> deleteExportHistory(HashMap<String,String> params);

        Observable<BaseJson<ExportFormInfo>> getWorksFormExportList(HashMap<String,String> params);

        Observable<BaseJson<ExportFormInfo>> getWagesFormExportList(HashMap<String,String> params);
    }
}
