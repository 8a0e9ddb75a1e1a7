/*
 * Declares the MVP contract for a paged refund list. The Model fetches one page of RefundListItem
 * entries from a string parameter map. The View has separate show and hide hooks for the
 * pull-to-refresh spinner and the load-more footer, an empty state and icon-typed messages, so a
 * presenter can switch indicators by request mode.
 */
package com.zenmetro.magicworkep.mvp.contract

import android.app.Activity

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.RefundListItem

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

/**
 * 退款列表 Contract
 */
interface RefundListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun getActivity(): Activity
        //显示加载下拉框
        fun showSwipeLoading()
        //隐藏加载下拉框
        fun hideSwipeLoading()
        //开始加载
        fun startLoadMore()
        //结束加载
        fun endLoadMore()
        fun showMessage(iconType:Int, message: String)
        fun setEmpty()

    }
    //使用IModel将数据error或者success回调给presenter
    interface Model : IModel {
        fun getRefundList(params: HashMap<String, String>): Observable<BaseJson<ArrayList<RefundListItem>>>
    }
}
