/*
 * Declares a work-record list. The Model returns a BaseJson wrapping MineProjectWorkInfo, while
 * the View takes an ArrayList of ProjectWorkInfo with a page number. The list has to be taken out
 * of that wrapper before it reaches the View.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.MineProjectWorkInfo;
import com.zenmetro.magicworkep.common.data.entity.ProjectWorkInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface WorkRecordManageListContract {

    interface View extends IView {
        void showMessage(int code, String message);

        void getListSuccess(ArrayList<ProjectWorkInfo> list, int page);
    }

    interface Model extends IModel {

        Observable<BaseJson<MineProjectWorkInfo>> getWorkRecordList(HashMap<String,String> map);
    }
}
