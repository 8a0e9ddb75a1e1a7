/*
 * Creates Retrofit instances from an HttpConfig and provides extensions that run a request
 * Observable through the shared threading and error pipeline.
 */
package com.zenmetro.magicworkep.app.http

import com.trello.rxlifecycle2.LifecycleTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit

object RetrofitFactory {

    private val defaultHttpConfig = HttpConfig()

    /**
     * Each call builds a new engine and client; calls without an argument all share one default
     * HttpConfig.
     */
    fun getRetrofit(config: HttpConfig = defaultHttpConfig): Retrofit {
        val engine = RetrofitEngine(config)
        return engine.create()
    }
}

fun Observable<Any>.toCompose(p: LifecycleTransformer<Any>?): Observable<Any> {
    var observable = this
    if (p != null) {
        observable = observable.compose(p)
    }
    return observable
}


fun <T : Any> Observable<T>.doRequest(
    p: LifecycleTransformer<Any>?, onStart: (() -> Unit)?,
    onSuccess: ((data: T) -> Unit)?,
    onError: ((code: Int?, errorMsg: String?) -> Unit)?,
    onComplete: (() -> Unit)?
) {
    // Subscribes on a new thread, turns an unsuccessful BaseJson into an error, maps errors to
    // ResponeThrowable, and delivers on the main thread. The lifecycle transformer is applied only
    // when p is non-null.
    return this
        .subscribeOn(Schedulers.newThread())
        .map(HandleFunc())
        .onErrorResumeNext(HttpResponseFunc<T>())
        .observeOn(AndroidSchedulers.mainThread())
        .toCompose(p)
        .subscribe(
            BaseSubscriber(onStart, onSuccess, onError, onComplete)
        )

}
