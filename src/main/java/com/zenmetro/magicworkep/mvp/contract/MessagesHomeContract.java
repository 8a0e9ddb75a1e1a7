/*
 * Declares an MVP contract whose Model has one request returning an RxJava Observable of BaseJson
 * wrapping HomeMsgInfo. Its View has a callback taking that payload and another for an error code
 * and message.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.HomeMsgInfo;

import io.reactivex.Observable;

import java.util.HashMap;

public interface MessagesHomeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getPromptListSuccess(HomeMsgInfo homeMsgInfo);

        void showMessage(int errorCode, String msg);
    }
    interface Model extends IModel {

        Observable<BaseJson<HomeMsgInfo>> promptGetList(HashMap<String, String> params);

    }
}
