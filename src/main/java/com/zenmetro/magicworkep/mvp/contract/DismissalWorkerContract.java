/*
 * Declares a View that supplies a request's inputs through getters (typed content, a worker id,
 * the selected DissmissalTag, the login user id and a project group id) and a Model of three
 * calls. Each Model call turns a String map into an RxJava Observable of BaseJson. Results come
 * back through View callbacks, and two pop-ups are opened and closed through matching show and
 * dismiss pairs.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.DissmissalTag;
import com.zenmetro.magicworkep.common.data.entity.FireWorkerBack;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface DismissalWorkerContract {

    interface View extends IView {

        String getContent();

        String getdismissalWorkerId();

        DissmissalTag getSelectedTag();

        void showMessage(int code, String message);

        void getTagsSuccess(ArrayList<DissmissalTag> list);

        String getLoginUserId();

        void dismissalWorkerSuccess();

        String getProjectGroupId();

        void showDismissalPop(FireWorkerBack data);

        void dismissDismissalPop();

        void showRemarkPop();

        void dismissRemarkPop();

        void submitSuccess(FireWorkerBack data);

        /**
         * Takes the same FireWorkerBack type as submitSuccess, so both outcomes of a submit carry
         * the returned data object.
         */
        void submitError(FireWorkerBack data);
    }

    // 请使用RxJava作为返回类型
    interface Model extends IModel {

        Observable<BaseJson<ArrayList<DissmissalTag>>> getTagsByType(HashMap<String, String> params);

        Observable<BaseJson> dismissalWorker(HashMap<String, String> params);

        Observable<BaseJson<FireWorkerBack>> submitFireAlreadyJoinedWorkman(HashMap<String, String> params);
    }
}
