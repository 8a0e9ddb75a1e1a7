/*
 * Contract for applying for a business change. The View supplies the project team id and receives
 * the apply info and a computed PlanTaxBackInfo. The Model loads the detail, computes the price to
 * show and submits the application.
 */
package com.zenmetro.magicworkep.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.BizApplyToInfo
import com.zenmetro.magicworkep.common.data.entity.PlanTaxBackInfo
import io.reactivex.Observable
import java.util.HashMap

interface BusinessChangeApplyContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun showMessage(iconType: Int, message: String)
        fun getInfoBack(data: BizApplyToInfo?)
        fun computeShowPriceBack(data: PlanTaxBackInfo?)
        fun getProjectTeamId(): String
    }


    //使用IModel接口
    interface Model : IModel {
        fun getDetail(params: HashMap<String, String>): Observable<BaseJson<BizApplyToInfo>>
        /**
         * This is the only call here whose map takes Any values, so its parameters need not be
         * strings.
         */
        fun computeShowPrice(params: HashMap<String, Any>): Observable<BaseJson<PlanTaxBackInfo>>
        fun toApplyBiz(params: HashMap<String, String>): Observable<BaseJson<Any>>
    }
}
