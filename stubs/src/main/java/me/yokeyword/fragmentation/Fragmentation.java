/* Stand-in for Fragmentation (fragmentationx, not served): the global settings that
   Fragmentation.builder()...install() sets and the delegates read. */
package me.yokeyword.fragmentation;

import android.util.Log;

import me.yokeyword.fragmentation.helper.ExceptionHandler;

/**
 * Holds the settings that the delegates read. install() replaces the shared instance, while
 * getDefault() lazily builds one with debug off, no stack view and no handler if install() was
 * never called, so report() then only logs.
 */
public class Fragmentation {
    /** Stack view mode: no stack view. The stack view (a debug overlay) is not drawn here. */
    public static final int NONE = 0;
    private static volatile Fragmentation INSTANCE;

    private final boolean debug;
    private final int mode;
    private final ExceptionHandler handler;

    private Fragmentation(FragmentationBuilder builder) {
        debug = builder.debug;
        mode = builder.mode;
        handler = builder.handler;
    }

    public static Fragmentation getDefault() {
        if (INSTANCE == null) {
            synchronized (Fragmentation.class) {
                if (INSTANCE == null) INSTANCE = new Fragmentation(new FragmentationBuilder());
            }
        }
        return INSTANCE;
    }

    public static FragmentationBuilder builder() {
        return new FragmentationBuilder();
    }

    public boolean isDebug() {
        return debug;
    }

    public int getMode() {
        return mode;
    }

    public ExceptionHandler getHandler() {
        return handler;
    }

    /** Hands a transaction problem to the installed handler, or logs it. */
    void report(Exception e) {
        if (handler != null) handler.onException(e);
        else Log.w("Fragmentation", e.getMessage(), e);
    }

    void log(String message) {
        if (debug) Log.d("Fragmentation", message);
    }

    public static class FragmentationBuilder {
        private boolean debug;
        private int mode = NONE;
        private ExceptionHandler handler;

        public FragmentationBuilder stackViewMode(int mode) {
            this.mode = mode;
            return this;
        }

        public FragmentationBuilder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public FragmentationBuilder handleException(ExceptionHandler handler) {
            this.handler = handler;
            return this;
        }

        public Fragmentation install() {
            synchronized (Fragmentation.class) {
                INSTANCE = new Fragmentation(this);
                return INSTANCE;
            }
        }
    }
}
