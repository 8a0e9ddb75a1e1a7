/* Stand-in for RxErrorHandler (not served): for retryWhen; resubscribes after each error, retryDelaySecond
 * seconds later, up to maxRetries times, then passes the error on. */
package me.jessyan.rxerrorhandler.handler;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
    private final int maxRetries;
    private final int retryDelaySecond;

    public RetryWithDelay(int maxRetries, int retryDelaySecond) {
        this.maxRetries = maxRetries;
        this.retryDelaySecond = retryDelaySecond;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        final int[] retries = {0};
        return errors.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable t) {
                if (++retries[0] <= maxRetries) return Observable.timer(retryDelaySecond, TimeUnit.SECONDS);
                return Observable.error(t);
            }
        });
    }
}
