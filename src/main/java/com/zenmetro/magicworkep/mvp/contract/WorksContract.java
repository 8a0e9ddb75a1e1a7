/*
 * Declares a paged work list. The Model returns a BaseJson wrapping an ArrayList of
 * ProjectWorkInfo, and the View receives that list with its page number through getListBack and
 * also exposes its Activity.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectWorkInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface WorksContract {

    interface View extends IView {
        void showMessage(int code, String message);

        void getListBack(ArrayList<ProjectWorkInfo> list, int page);

        Activity getActivity();
    }

    interface Model extends IModel {

        Observable<BaseJson<ArrayList<ProjectWorkInfo>>> getList(HashMap<String,String> map);
    }
}
