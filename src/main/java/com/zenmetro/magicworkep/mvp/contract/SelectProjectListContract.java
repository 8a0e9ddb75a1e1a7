/*
 * Declares the contract for choosing a project from a list. The Model fetches ProjectSelectInfo
 * entries from string key-value parameters. The View receives them with a total page count and an
 * extra boolean flag, or an error code with a message.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectSelectInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface SelectProjectListContract {
    interface Model extends IModel {
        Observable<BaseJson<ArrayList<ProjectSelectInfo>>> getList(HashMap<String, String> map);
    }

    interface View extends IView {
        /**
         * 显示错误信息
         * @param errorCode
         * @param message
         */
        void showMessage(int errorCode, String message);

        void getListSuccess(ArrayList<ProjectSelectInfo> list, int totalPage, boolean b);
    }
}
