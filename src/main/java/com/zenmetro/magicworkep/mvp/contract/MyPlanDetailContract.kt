/*
 * Contract for one plan's detail. The Model fetches TeamPlanDetailResponse from a map of Any
 * values. The View receives the possibly null result and also exposes its Activity and message
 * display.
 */
package com.zenmetro.magicworkep.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.TeamPlanDetailResponse
import io.reactivex.Observable
import java.util.HashMap

interface MyPlanDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun getActivity(): Activity
        fun showMessage(iconType: Int, message: String)
        fun getPlanDetailBack(detail: TeamPlanDetailResponse?)

    }


    //使用IModel接口
    interface Model : IModel {
        fun getPlanDetail(params: HashMap<String, Any>): Observable<BaseJson<TeamPlanDetailResponse>>
    }
}
