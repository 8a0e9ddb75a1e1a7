package com.zenmetro.magicworkep.anko

import com.jess.arms.mvp.IView
import com.jess.arms.utils.RxLifecycleUtils
import com.zenmetro.magicworkep.app.GlobalConfiguration

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.handler.RetryWithDelay

/**
 * The usual chain for a page of a list: the request runs on the io scheduler and is retried as
 * GlobalConfiguration says, doOnSubscribe runs on the main thread before it starts,
 * doOnTerminate after it ends, fails or is disposed, results arrive on the main thread, and the
 * stream ends when view is destroyed. pullToRefresh is the caller's mode, which its two callbacks
 * act on.
 */
fun <T> Observable<T>.netRequestList(view: IView, pullToRefresh: Boolean,
                                     doOnSubscribe: () -> Unit,
                                     doOnTerminate: () -> Unit): Observable<T> =
        subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe { doOnSubscribe() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { doOnTerminate() }
                .compose(RxLifecycleUtils.bindToLifecycle<T>(view))
