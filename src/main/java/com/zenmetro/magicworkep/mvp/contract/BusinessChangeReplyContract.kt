/*
 * Contract for a business change reply, keyed by a nullable scheme change id from the View. The
 * Model offers check and cancel-apply calls and a detail fetch that takes an extra Int type. The
 * detail arrives as a possibly null BizApplyInfoResponse.
 */
package com.zenmetro.magicworkep.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.BizApplyInfoResponse
import io.reactivex.Observable
import java.util.HashMap

interface BusinessChangeReplyContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun showMessage(iconType: Int, message: String)
        fun getDetailBack(data: BizApplyInfoResponse?)
        fun getSchemeChangeId(): String?
    }


    //使用IModel接口
    interface Model : IModel {
        fun toCheck(params: HashMap<String, String>): Observable<BaseJson<Any>>
        fun cancelApply(params: HashMap<String, String>): Observable<BaseJson<Any>>
        fun getDetail(params: HashMap<String, String>, type: Int): Observable<BaseJson<BizApplyInfoResponse>>
    }
}
