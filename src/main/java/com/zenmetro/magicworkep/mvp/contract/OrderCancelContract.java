/*
 * Declares the MVP contract for cancelling an order. The View shows and hides a dismissal popup
 * and a remark popup, lists tags, and supplies the selected tag and entered content. The Model
 * loads tags, submits the cancellation and calls cancalTheOrder, and a submitted cancellation
 * returns an OrderCancelNew of the type toCancelDetail takes.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.DissmissalTag;
import com.zenmetro.magicworkep.common.data.entity.OrderCancelNew;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface OrderCancelContract {
    interface View extends IView {
        void dismissalWorkerSuccess();

        void showDismissalPop();

        void dismissDismissalPop();

        void showRemarkPop();

        void dismissRemarkPop();

        void showMessage(int errorCode, String msg);

        void getTagsSuccess(ArrayList<DissmissalTag> dissmissalTags);

        DissmissalTag getSelectedTag();

        void toCancelDetail(OrderCancelNew orderCancelNew);

        String getContent();
    }

    interface Model extends IModel {
        Observable<BaseJson> cancalTheOrder(HashMap<String, String> params);

        Observable<BaseJson<ArrayList<DissmissalTag>>> getTagsByType(HashMap<String, String> params);

        Observable<BaseJson<OrderCancelNew>> submitCancelTheOrder(HashMap<String, String> params);
    }
}
