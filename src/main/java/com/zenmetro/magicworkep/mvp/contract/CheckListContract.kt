/*
 * Contract for a paged check list. The View manages swipe loading, load-more and the empty state.
 * The Model fetches CheckItem entries and marks items as read, both from string parameter maps
 * wrapped in BaseJson Observables.
 */
package com.zenmetro.magicworkep.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.CheckItem
import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap

interface CheckListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun getActivity(): Activity
        fun showMessage(iconType: Int, message: String)
        fun showSwipeLoading()
        fun hideSwipeLoading()
        fun endLoadMore()
        fun startLoadMore()
        fun setEmpty()
    }


    //使用IModel接口
    interface Model : IModel {
        fun getList(params: HashMap<String, String>): Observable<BaseJson<ArrayList<CheckItem>>>
        fun setHadRead(params: HashMap<String, String>): Observable<BaseJson<Any>>
    }
}
