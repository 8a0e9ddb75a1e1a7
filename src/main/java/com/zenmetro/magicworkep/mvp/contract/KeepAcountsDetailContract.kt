/*
 * Contract for a kept-account detail. The Model loads PayDetailInfo, cancels the entry and submits
 * a check. The View has a matching callback for each of these, and the detail is passed as
 * nullable.
 */
package com.zenmetro.magicworkep.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.PayDetailInfo
import io.reactivex.Observable
import java.util.HashMap

interface KeepAcountsDetailContract {
    interface View : IView {
        fun getActivity(): Activity
        fun showMessage(iconType: Int, message: String)
        fun getDetailBack(data: PayDetailInfo?)
        fun cancelkeepAcountBack()
        fun keepAcountsCheckSuccess()
    }

    interface Model : IModel {
        fun getDetail(params: HashMap<String, String>): Observable<BaseJson<PayDetailInfo>>
        fun cancelkeepAcount(params: HashMap<String, String>): Observable<BaseJson<Any>>
        fun keepAcountsCheck(params: HashMap<String, String>): Observable<BaseJson<Any>>
    }
}
