/*
 * Turns any upstream error into an Observable error that carries ExceptionHandle's mapped
 * ResponeThrowable.
 */
package com.zenmetro.magicworkep.app.http

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 异常处理
 */
class HttpResponseFunc<T> : Function<Throwable, Observable<T>> {
    override fun apply(t: Throwable): Observable<T> {
        return Observable.error<T>(ExceptionHandle.handleException(t))
    }
}
