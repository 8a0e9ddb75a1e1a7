/* Stand-in for MVPArms (not served): binds a stream to its view, so that it completes when the view's activity or
 * fragment (an androidx LifecycleOwner) is destroyed. */
package com.jess.arms.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        Preconditions.checkNotNull(view);
        if (!(view instanceof LifecycleOwner)) {
            throw new IllegalArgumentException(view.getClass().getName() + " is not a LifecycleOwner");
        }
        // The stream ends only at ON_DESTROY, whenever it was subscribed; MVPArms binds to the
        // matching opposite event, so a stream started in onResume would end there at onPause.
        return RxLifecycle.bind(destroyed(((LifecycleOwner) view).getLifecycle()));
    }

    /** Emits once when the lifecycle reaches ON_DESTROY (at once if it already has). */
    private static Observable<Lifecycle.Event> destroyed(final Lifecycle lifecycle) {
        return Observable.create(new ObservableOnSubscribe<Lifecycle.Event>() {
            @Override
            public void subscribe(final ObservableEmitter<Lifecycle.Event> emitter) {
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        if (emitter.isDisposed()) return;
                        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                            emitter.onNext(Lifecycle.Event.ON_DESTROY);
                            return;
                        }
                        final LifecycleEventObserver observer = (source, event) -> {
                            if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(event);
                        };
                        lifecycle.addObserver(observer);
                        emitter.setCancellable(new Cancellable() {
                            @Override
                            public void cancel() {
                                onMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        lifecycle.removeObserver(observer);
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }

    /** Lifecycle observers may only be added and removed on the main thread. */
    private static void onMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) action.run();
        else new Handler(Looper.getMainLooper()).post(action);
    }
}
