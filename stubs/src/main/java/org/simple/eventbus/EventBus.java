/* Stand-in for AndroidEventBus (not served): register() collects the @Subscriber methods of an object's class
 * hierarchy; post() calls every registered method whose tag matches and whose parameter type accepts the event,
 * on the main thread. */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";

    private static final EventBus DEFAULT = new EventBus();

    private final List<Target> targets = new ArrayList<>();
    private Handler mainHandler;

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (subscriber == null) return;
        List<Target> found = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("java.") || name.startsWith("android.") || name.startsWith("androidx.")) break;
            for (Method m : c.getDeclaredMethods()) {
                Subscriber s = m.getAnnotation(Subscriber.class);
                if (s == null || m.getParameterTypes().length != 1) continue;
                // an overriding method in a subclass already covers the one it overrides
                if (!seen.add(m.getName() + "(" + m.getParameterTypes()[0].getName() + ")")) continue;
                m.setAccessible(true);
                found.add(new Target(subscriber, m, s.tag()));
            }
        }
        synchronized (targets) {
            for (Target t : targets) {
                if (t.subscriber == subscriber) return;
            }
            targets.addAll(found);
        }
    }

    public void unregister(Object subscriber) {
        synchronized (targets) {
            for (int i = targets.size() - 1; i >= 0; i--) {
                if (targets.get(i).subscriber == subscriber) targets.remove(i);
            }
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(final Object event, String tag) {
        if (event == null) return;
        String key = tag == null ? DEFAULT_TAG : tag;
        final List<Target> matched = new ArrayList<>();
        synchronized (targets) {
            for (Target t : targets) {
                if (t.tag.equals(key) && t.method.getParameterTypes()[0].isAssignableFrom(event.getClass())) {
                    matched.add(t);
                }
            }
        }
        if (matched.isEmpty()) return;
        // Every matched method runs on the main thread, unlike AndroidEventBus, where
        // @Subscriber's mode can also ask for the posting thread or a background one; the
        // annotation in this stub has no mode.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(matched, event);
        } else {
            synchronized (this) {
                if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(matched, event);
                }
            });
        }
    }

    private void deliver(List<Target> matched, Object event) {
        for (Target t : matched) {
            synchronized (targets) {
                if (!targets.contains(t)) continue; // unregistered by an earlier subscriber of this event
            }
            try {
                t.method.invoke(t.subscriber, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static final class Target {
        /**
         * The subscriber is held strongly until unregister(), unlike AndroidEventBus, which keeps
         * subscribers through a WeakReference.
         */
        final Object subscriber;
        final Method method;
        final String tag;

        Target(Object subscriber, Method method, String tag) {
            this.subscriber = subscriber;
            this.method = method;
            this.tag = tag;
        }
    }
}
