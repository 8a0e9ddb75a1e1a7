/*
 * Contract for an operation detail. The Model fetches OperationDetailInfo from string parameters.
 * The View shows messages and receives the detail, which may be null.
 */
package com.zenmetro.magicworkep.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.OperationDetailInfo
import io.reactivex.Observable
import java.util.HashMap

interface OperationDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun showMessage(iconType: Int, message: String)
        fun getDetailBack(data: OperationDetailInfo?)
    }


    //使用IModel接口
    interface Model : IModel {
        fun getDetail(params: HashMap<String, String>): Observable<BaseJson<OperationDetailInfo>>
    }
}
