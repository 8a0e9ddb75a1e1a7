/*
 * Pairs a payment management view, which shows swipe-refresh progress and a PayManagerInfo, with a
 * model that fetches that info from string parameters.
 */
package com.zenmetro.magicworkep.mvp.contract

import android.app.Activity

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.PayManagerInfo

import io.reactivex.Observable

import java.util.HashMap

interface PayManagerContract {
    interface View : IView {
        fun showMessage(iconType: Int, message: String)
        fun getActivity(): Activity
        /**
         * Accepts null, so implementations must render some state when there is no data.
         */
        fun setShowData(data: PayManagerInfo?)
        fun showSwipeLoading()
        fun hideSwipeLoading()
    }

    interface Model : IModel{
        fun getPayManagerInfo(params: HashMap<String, String>): Observable<BaseJson<PayManagerInfo>>
    }
}
