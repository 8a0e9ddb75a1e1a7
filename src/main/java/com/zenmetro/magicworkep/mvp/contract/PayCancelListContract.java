/*
 * Pages through PayCancelData records: the Model's one call takes a parameter map and emits a
 * BaseJson-wrapped list, which fits getPayCancelListSuccess on the View.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.PayCancelData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

//取消项目支付补偿金列表
public interface PayCancelListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Gets the list together with the page number it belongs to.
         */
        void getPayCancelListSuccess(ArrayList<PayCancelData> list,int page);
        void showMessage(int resNum,String message);
    }

    //对于经常使用的关于Model的方法也可以定义到IModel中
    interface Model extends IModel {

        /**
         * 取消项目支付补偿金列表开始
         */
        Observable<BaseJson<ArrayList<PayCancelData>>> getPayCancelList(HashMap<String, String> param);

    }
}
