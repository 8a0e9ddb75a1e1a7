/*
 * Declares the MVP contract for a message prompt screen. The Model's single request takes a string
 * parameter map and returns an RxJava Observable of BaseJson wrapping HomeMsgInfo. The View has a
 * matching callback for that payload, plus an error-message callback.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.HomeMsgInfo;

import io.reactivex.Observable;

import java.util.HashMap;

public interface MessageContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getPromptListSuccess(HomeMsgInfo homeMsgInfo);

        void showMessage(int errorCode, String msg);
    }
    interface Model extends IModel {

        Observable<BaseJson<HomeMsgInfo>> promptGetList(HashMap<String, String> params);

    }
}
