/*
 * Contract for marking a worker as unqualified during probation. The Model loads tags by type,
 * submits a ProbationUnqualified record and sends a separate probationUnqualified call, each from
 * a parameter map. The View supplies the user, group and dismissed-worker ids, the entered content
 * and the selected DissmissalTag as inputs.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.DissmissalTag;
import com.zenmetro.magicworkep.common.data.entity.ProbationUnqualified;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface ProbationUnqualifiedContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getTagsSuccess(ArrayList<DissmissalTag> list);
        void showMessage(int resNum, String message);
        String getLoginUserId();
        String getProjectGroupId();
        String getdismissalWorkerId();
        void submitSuccess(ProbationUnqualified result);
        String getContent();
        void probationUnqualifiedSuccess();
        void dismissDismissalPop();
        DissmissalTag getSelectedTag();
    }

    //对于经常使用的关于Model的方法也可以定义到IModel中
    interface Model extends IModel {

        Observable<BaseJson<ArrayList<DissmissalTag>>> getTagsByType(HashMap<String,String> map);

        /**
         * Its payload matches submitSuccess, whereas probationUnqualified returns an untyped
         * BaseJson and the argument-free probationUnqualifiedSuccess takes nothing from it.
         */
        Observable<BaseJson<ProbationUnqualified>> submitProbationUnqualified(HashMap<String,String> map);

        Observable<BaseJson> probationUnqualified(HashMap<String,String> map);

    }
}
