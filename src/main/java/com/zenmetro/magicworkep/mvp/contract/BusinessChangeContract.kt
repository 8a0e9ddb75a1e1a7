/*
 * Contract for viewing and acting on a business change. The Model fetches BizInfoResponse detail
 * and offers check and cancel-apply calls. The View receives the possibly null detail and provides
 * a project team id, which here may be null, unlike in the apply contract.
 */
package com.zenmetro.magicworkep.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.BizInfoResponse
import io.reactivex.Observable
import java.util.HashMap

interface BusinessChangeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun showMessage(iconType: Int, message: String)
        fun getDetailBack(data: BizInfoResponse?)
        fun getProjectTeamId(): String?
    }


    //使用IModel接口
    interface Model : IModel {
        fun toCheck(params: HashMap<String, String>): Observable<BaseJson<Any>>
        fun cancelApply(params: HashMap<String, String>): Observable<BaseJson<Any>>
        fun getDetail(params: HashMap<String, String>): Observable<BaseJson<BizInfoResponse>>
    }
}
