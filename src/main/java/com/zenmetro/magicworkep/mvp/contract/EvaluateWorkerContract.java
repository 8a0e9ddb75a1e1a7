/*
 * Declares a View that supplies the evaluated user id, the chosen tag ids and a score, all as
 * strings. It receives tags, GoToComment data, EvaluateInfo data or an evaluate success callback.
 * The Model returns an Observable of BaseJson for each request, with plain and Sub or ById and
 * BySub variants sharing one result type.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.DissmissalTag;
import com.zenmetro.magicworkep.common.data.entity.EvaluateInfo;
import com.zenmetro.magicworkep.common.data.entity.GoToComment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface EvaluateWorkerContract {

    interface View extends IView {

        String getEvaluateUsersId();

        String getTagIds();

        String getScore();

        void showMessage(int code, String message);

        void getTagsSuccess(ArrayList<DissmissalTag> list);

        void getEvaluateInfoSuccess(GoToComment data);

        void evaluateSuccess();

        void getDtoSuccess(EvaluateInfo data);
    }

    // 请使用RxJava作为返回类型
    interface Model extends IModel {

        Observable<BaseJson<ArrayList<DissmissalTag>>> getTagsByType(HashMap<String, String> params);

        Observable<BaseJson<GoToComment>> getEvaluateInfo(HashMap<String, String> params);

        Observable<BaseJson<GoToComment>> getEvaluateInfoSub(HashMap<String, String> params);

        /**
         * The only Model method with an argument besides the map: buttonNum is an int passed
         * alongside the params.
         */
        Observable<BaseJson> commitEvaluate(HashMap<String, String> params, int buttonNum);

        Observable<BaseJson<EvaluateInfo>> getEvaluatedById(HashMap<String, String> params);

        Observable<BaseJson<EvaluateInfo>> getEvaluatedBySub(HashMap<String, String> params);
    }
}
