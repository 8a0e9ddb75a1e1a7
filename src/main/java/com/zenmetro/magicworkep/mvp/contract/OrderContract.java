/*
 * Minimal contract: the View can only show an int plus a message string, and the Model adds
 * nothing beyond IModel.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface OrderContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showMessage(int resNum,String message);
    }

    //对于经常使用的关于Model的方法也可以定义到IModel中,
    interface Model extends IModel {

    }
}
