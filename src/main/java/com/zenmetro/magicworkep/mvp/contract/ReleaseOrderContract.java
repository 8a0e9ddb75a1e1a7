/*
 * Declares the contract for publishing a work order. The Model loads work-type lists, uploads
 * images as multipart parts and confirms the project group, which returns a ConfirmProjectInfo.
 * The View is both data source and display. It hands back the order name, description, time range,
 * uploaded file ids, chosen sub work types as JSON and welfare labels, and it shows pickers,
 * images and finally the payment details.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ConfirmProjectInfo;
import com.zenmetro.magicworkep.common.data.entity.UploadFile;
import com.zenmetro.magicworkep.common.data.entity.WorkerType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ReleaseOrderContract {
    interface Model extends IModel {
        Observable<BaseJson<ArrayList<WorkerType>>> getAllWorktypes(HashMap<String, String> hashMap);
        Observable<BaseJson<ArrayList<WorkerType>>> getAllWorkerType(HashMap<String, String> hashMap);
        Observable<BaseJson<UploadFile>> commitImage(HashMap<String, RequestBody> params, MultipartBody.Part image);
        Observable<BaseJson<ConfirmProjectInfo>> confirmProjectGroup(HashMap<String, String> params);

    }

    interface View extends IView {
        void getAllWorktypesBack(ArrayList<WorkerType> value);

        String getOrderName();
        String getDescribe();
        int getWorkTypeCount();
        String getTimeLimitBegin();
        String getTimeLimitEnd();
        /**
         * 获取上传后返回的文件id字符串
         * @return
         */
        String getfileIds();

        /**
         * Returns the chosen sub work types as one JSON string, so they can travel as a
         * string-valued request parameter; the boolean selects which form that JSON takes.
         */
        String getUsersWorkTypeSonJson(boolean isReturnId);

        String getWelfareLabel();

        /**
         * 显示错误信息
         * @param code
         * @param message
         */
        void showMessage(int code, String message);

        void showListSelectDialog(String title, String... selects);

        void showSecondWorkTypePicker(ArrayList<WorkerType> date, WorkerType workType);

        void showSelectWorkType(ArrayList<WorkerType> date, boolean b);

        void showImage(LocalMedia media, String tempId);

        void commitImage(LocalMedia localMedia, int i);

        /**
         * Takes the ConfirmProjectInfo type, which only confirmProjectGroup produces in this
         * contract.
         */
        void toPayDetail(ConfirmProjectInfo bean);

        String getprojectId();

        Activity getActivity();
    }
}
