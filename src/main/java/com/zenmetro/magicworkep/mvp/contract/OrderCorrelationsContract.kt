/*
 * Pairs a list view that handles load-more, swipe refresh and an empty state with a model that
 * fetches OrderByTeamItem entries, wrapped in BaseJson, from string parameters.
 */
package com.zenmetro.magicworkep.mvp.contract

import android.app.Activity

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.OrderByTeamItem

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

interface OrderCorrelationsContract {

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
         * The map takes only String values, so callers must convert numeric or boolean inputs
         * before the call.
         */
        fun getProjectGroupList(params: HashMap<String, String>): Observable<BaseJson<ArrayList<OrderByTeamItem>>>
    }
}
