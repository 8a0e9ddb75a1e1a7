/*
 * Declares the two halves of a list screen with load-more, swipe refresh and an empty state: a
 * view that switches between those states, and a model that returns one list of BizHistoryItem
 * entries for each call.
 */
package com.zenmetro.magicworkep.mvp.contract

import android.app.Activity

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.BizHistoryItem

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

interface OperationHistoryContract {
    interface View : IView {
        fun startLoadMore()
        fun endLoadMore()
        fun setEmpty()
        fun showSwipeLoading()
        fun hideSwipeLoading()
        fun getActivity(): Activity
        fun showMessage(iconType: Int, message: String)
    }

    interface Model : IModel {
        /**
         * Every parameter value is a String, so numbers and ids have to be turned into text before
         * they go into the map.
         */
        fun getList(params: HashMap<String, String>): Observable<BaseJson<ArrayList<BizHistoryItem>>>
    }
}
