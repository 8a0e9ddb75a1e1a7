/*
 * Routes an RxJava observer's events to optional callbacks: subscribing calls onStart, each item
 * is cast to B and passed to onSuccess, and completion calls onComplete.
 */
package com.zenmetro.magicworkep.app.http

import com.tencent.bugly.crashreport.CrashReport
import io.reactivex.observers.DisposableObserver
import timber.log.Timber

/**
 * 网络请求观察者
 */
class BaseSubscriber<T, B>(
        var onStart: (() -> Unit)? = null,
        var onSuccess: ((B) -> Unit)? = null,
        var onError: ((Int, String?) -> Unit)? = null,
        var onComplete: (() -> Unit)? = null) : DisposableObserver<T>() {

    override fun onComplete() {
        onComplete?.invoke()
    }

    override fun onNext(t: T) {
        onSuccess?.invoke(t as B)
    }

    override fun onError(e: Throwable) {
        // Only a ResponeThrowable reaches onError and is logged and reported to Bugly; onComplete
        // runs after every error, whatever its type.
        if (e is ExceptionHandle.ResponeThrowable) {
            onError?.invoke(e.code, e.message)
            Timber.e("== == ==" + e.code + "==" + e.message)
            CrashReport.postCatchedException(e)
        }
        onComplete?.invoke()
    }

    override fun onStart() {
        onStart?.invoke()
    }
}
