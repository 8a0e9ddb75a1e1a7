/*
 * Describes a payment history list with load-more, swipe refresh and an empty state. Its model has
 * a single call that returns one PayManagerHistory object rather than a list.
 */
package com.zenmetro.magicworkep.mvp.contract

import android.app.Activity

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.PayManagerHistory

import io.reactivex.Observable

import java.util.HashMap

interface PayHistoryContract {
    interface View : IView {
        fun startLoadMore()
        fun endLoadMore()
        fun setEmpty()
        fun showSwipeLoading()
        fun hideSwipeLoading()
        /**
         * Receives the same PayManagerHistory type that the model returns, possibly null.
         */
        fun setHeaderData(result:PayManagerHistory?)
        fun getActivity(): Activity
        fun showMessage(iconType: Int, message: String)
    }

    interface Model : IModel {
        fun getPayHistoryList(params: HashMap<String, String>): Observable<BaseJson<PayManagerHistory>>
    }
}
