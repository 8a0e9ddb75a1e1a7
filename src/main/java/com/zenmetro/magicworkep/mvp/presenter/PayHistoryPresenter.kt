/*
 * Loads payment history page by page and keeps the injected mDatas list and mAdapter in step.
 * getPayHistoryList builds request params and runs the request through netRequestList, which shows
 * and hides the indicator for the chosen mode. On success it appends the page to mDatas, notifies
 * the adapter and tells it whether more pages remain. pageNumber carries state between calls: a
 * refresh resets it to 1, and each successful response advances it.
 */
package com.zenmetro.magicworkep.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.zenmetro.magicworkep.anko.netRequestList
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.PayManagerHistory
import com.zenmetro.magicworkep.common.data.entity.PayManagerListItem
import com.zenmetro.magicworkep.common.helper.RequestHelper
import com.zenmetro.magicworkep.mvp.contract.PayHistoryContract
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter

import java.util.ArrayList

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 付款记录 Presenter
 */
@ActivityScope
class PayHistoryPresenter @Inject constructor(model: PayHistoryContract.Model,
                                              rootView: PayHistoryContract.View,
                                              private var mErrorHandler: RxErrorHandler?,
                                              private var mApplication: Application?,
                                              private var mImageLoader: ImageLoader?,
                                              private var mAppManager: AppManager?,
                                              internal var mDatas:MutableList<PayManagerListItem>,
                                              internal var mAdapter: CommonAdapter<PayManagerListItem>) :

        BasePresenter<PayHistoryContract.Model, PayHistoryContract.View>(model, rootView) {

    /**
     * Holds the next page to request, starting at 1. It only advances after a successful response,
     * so a failed load-more retries the same page.
     */
    private var pageNumber = 1 // 页数
    /**
     * Holds the size of mDatas before the latest append, which is the start position passed to
     * notifyItemRangeInserted.
     */
    private var preEndIndex: Int = 0

    /**
     * Clears the injected collaborators when the presenter is destroyed. mErrorHandler is
     * force-unwrapped in getPayHistoryList, so that method must not run after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mImageLoader = null
        mApplication = null
    }

    fun getPayHistoryList(pullToRefresh:Boolean, id:String ) {
        if (pullToRefresh) pageNumber = 1// 下拉刷新默认只请求第一页
        val params = RequestHelper.getParams()
        params.put("id",id)
        params.put("page",""+pageNumber.toString())
        // A page size of 10 must match the threshold in onNext, where any page shorter than 10 is
        // treated as the last.
        params.put("size","10")

        // Each lambda picks the indicator for the request mode: the swipe spinner for
        // pullToRefresh and the load-more footer otherwise.
        mModel.getPayHistoryList(params).netRequestList(mRootView, pullToRefresh,
                {if (pullToRefresh) mRootView.showSwipeLoading() else mRootView.startLoadMore() },
                { if (pullToRefresh) mRootView.hideSwipeLoading() else mRootView.endLoadMore() }
        ).subscribe(object : ErrorHandleSubscriber<BaseJson<PayManagerHistory>>(mErrorHandler!!){
            override fun onNext(json: BaseJson<PayManagerHistory>) {
                if (json.isSuccess){
                    // A null list in a successful response is treated as an empty page, so the
                    // code below never sees null.
                    var list = json.result?.list
                    if (list == null) list = ArrayList()
                    // Advances even for an empty page. For example, after a refresh loads page 1,
                    // the next load-more requests page 2.
                    pageNumber++
                    if (pullToRefresh) {
                        // The header is only updated on refresh, and the value passed may be null.
                        mRootView.setHeaderData(json.result)
                        // Old rows are cleared only on refresh, so load-more calls keep adding
                        // pages to the end.
                        mDatas.clear()
                        // The empty state is set when the result or its list is empty. The list is
                        // still appended and the adapter still notified below.
                        if (json.result == null || list.size == 0){
                            mRootView.setEmpty()
                        }
                    }
                    // For example, with 20 rows loaded and a load-more page of 10, positions 20 to
                    // 29 are reported as inserted.
                    preEndIndex = mDatas.size
                    mDatas.addAll(list)
                    if (pullToRefresh)
                        mAdapter.notifyDataSetChanged()
                    else
                        mAdapter.notifyItemRangeInserted(preEndIndex, list.size)
                    // A page of 7 items ends paging through loadMoreEnd, which receives
                    // pullToRefresh. A full page of 10 calls loadMoreComplete so the next page can
                    // be requested.
                    if (list.size < 10) mAdapter.loadMoreEnd(pullToRefresh)
                    else mAdapter.loadMoreComplete()

                }else{
                    // A non-success response only shows its message and leaves pageNumber and
                    // mDatas unchanged.
                    mRootView.showMessage(json.message)
                }
            }
        })
    }

}
