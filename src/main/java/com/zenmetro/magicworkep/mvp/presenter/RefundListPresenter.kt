/*
 * Loads a refund list for one project group page by page and keeps an injected row list and
 * adapter in step with each page. getRefundList sets the page, builds the query and passes the
 * model's observable to netRequestList, whose start and end hooks show and hide the swipe spinner
 * on a refresh or the footer on a load-more. On a successful response onNext advances pageNumber,
 * clears the rows on a refresh, appends the new rows and tells mAdapter which rows changed.
 * pageNumber and preEndIndex are the only state carried from one call to the next.
 */
package com.zenmetro.magicworkep.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenmetro.magicworkep.anko.netRequestList
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.RefundListItem
import com.zenmetro.magicworkep.common.helper.RequestHelper
import com.zenmetro.magicworkep.mvp.contract.RefundListContract
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 退款列表
 */
@ActivityScope
class RefundListPresenter @Inject
/**
 * The adapter notifications use positions in mDatas, so the adapter is expected to show this same
 * list.
 */
constructor(model: RefundListContract.Model, rootView: RefundListContract.View,
            private var mErrorHandler: RxErrorHandler?,
            private var mApplication: Application?,
            private var mImageLoader: ImageLoader?,
            private var mAppManager: AppManager?,
            internal var mDatas: MutableList<RefundListItem>,
            internal var mAdapter: CommonAdapter<RefundListItem>)
    : BasePresenter<RefundListContract.Model, RefundListContract.View>(model, rootView) {

    private var preEndIndex: Int = 0
    // Page to request next. It starts at 1, a refresh resets it, and only a successful response
    // moves it on.
    private var pageNumber = 1

    // The subscriber in getRefundList is built with mErrorHandler!!, so getRefundList must not be
    // called after this clears the handler.
    override fun onDestroy() {
        super.onDestroy()
        this.mErrorHandler = null
        this.mAppManager = null
        this.mImageLoader = null
        this.mApplication = null
    }

    /**
     * 获取退款列表
     */
    fun getRefundList(pullToRefresh: Boolean, projectGroupId: String?) {
        if (pullToRefresh) pageNumber = 1//下拉刷新默认只请求第一页

        val map = RequestHelper.getParams()
        map.put("id", projectGroupId)
        // The page goes out as a string. After a refresh succeeds the counter is 2, so the third
        // load-more sends page=4.
        map.put("page", "" + pageNumber)
        map.put("size", "20")
        mModel.getRefundList(map)
            .netRequestList(mRootView, pullToRefresh,
                doOnSubscribe = {
                    //在请求前显示加载动画
                    if (pullToRefresh) mRootView.showSwipeLoading()
                    //上拉加载更多时显示尾部loading
                    else mRootView.startLoadMore()
                },
                doOnTerminate = {
                    //在请求结束后隐藏加载动画
                    if (pullToRefresh) mRootView.hideSwipeLoading()
                    else mRootView.endLoadMore()
                })
            .subscribe(object : ErrorHandleSubscriber<BaseJson<ArrayList<RefundListItem>>>(mErrorHandler!!) {
                // Runs for each response. Only a successful response changes the page counter, the
                // rows or the adapter.
                override fun onNext(listInBaseJson: BaseJson<ArrayList<RefundListItem>>) {
                    //数据请求失败
                    if (!listInBaseJson.isSuccess) {
                        mRootView.showMessage(listInBaseJson.message)
                        // Returning here skips pageNumber++, so the next load-more asks for the
                        // same page again.
                        return
                    }
                    //result为null时按空列表处理
                    if (listInBaseJson.result == null) listInBaseJson.result = arrayListOf()
                    //下次请求的page
                    pageNumber++
                    //下拉刷新，默认只显示第一页数据
                    if (pullToRefresh) {
                        //清空已有数据
                        mDatas.clear()
                        //无数据时显示空页面
                        if (listInBaseJson.result == null || listInBaseJson.result.size == 0) mRootView.setEmpty()
                    }
                    // Example: with 20 rows shown, preEndIndex becomes 20, and the new rows are
                    // reported as inserted from that position.
                    preEndIndex = mDatas.size//更新之前列表总长度,用于确定加载更多的起始位置
                    // The size is recorded before this append, so preEndIndex is the index of the
                    // first new row.
                    mDatas.addAll(listInBaseJson.result)

                    //第一次拉取数据或者下拉刷新时调用
                    //第二次上拉加载更多则调用
                    if (pullToRefresh) mAdapter.notifyDataSetChanged()
                    else mAdapter.notifyItemRangeInserted(preEndIndex, listInBaseJson.result.size)
                    //如果新请求的数据小于10，则认为是没有更多数据了
                    if (listInBaseJson.result.size < 10)
                        // A page shorter than 10 rows ends paging, and pullToRefresh is passed on.
                        // For example, a refresh that returns 3 rows ends paging at once.
                        mAdapter.loadMoreEnd(pullToRefresh)
                    else mAdapter.loadMoreComplete()
                }
            })

    }


}
