package com.zenmetro.magicworkep.mvp.ui.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps a full-screen (or translucent status bar) activity's content above the soft keyboard,
 * which adjustResize does not do there: the content view is resized to the visible part of the
 * window. It also tells the listener when the keyboard opens or closes. The listener set with
 * setListener belongs to the activity passed to assistActivity last.
 */
public class AndroidBug5497Workaround {

    public interface KeyBroadChangeListener {
        /** @param show true while the keyboard is open */
        void hiddenOrShow(boolean show);
    }

    /** The same callback, under the name the adapters use. */
    public interface OnKeyBoardListener extends KeyBroadChangeListener {
        void onFocusChange(boolean isShow);

        @Override
        default void hiddenOrShow(boolean show) {
            onFocusChange(show);
        }
    }

    private static AndroidBug5497Workaround current;

    private final View content;
    private final ViewGroup.LayoutParams params;
    private int usableHeightPrevious;
    private boolean keyboardShown;
    private KeyBroadChangeListener listener;

    public static void assistActivity(Activity activity) {
        current = new AndroidBug5497Workaround(activity);
    }

    public static void setListener(KeyBroadChangeListener listener) {
        if (current != null) current.listener = listener;
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout contentFrame = activity.findViewById(android.R.id.content);
        content = contentFrame.getChildAt(0);
        params = content == null ? null : content.getLayoutParams();
        if (content != null) {
            ViewTreeObserver.OnGlobalLayoutListener l = this::onLayoutChanged;
            content.getViewTreeObserver().addOnGlobalLayoutListener(l);
            content.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (current == AndroidBug5497Workaround.this) current = null;
                }
            });
        }
    }

    private void onLayoutChanged() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int usableHeight = visible.bottom - visible.top;
        if (usableHeight == usableHeightPrevious) return;
        int fullHeight = content.getRootView().getHeight();
        int covered = fullHeight - usableHeight;
        // More than a quarter of the window hidden means the keyboard is up.
        boolean shown = covered > fullHeight / 4;
        params.height = shown ? usableHeight : ViewGroup.LayoutParams.MATCH_PARENT;
        content.requestLayout();
        usableHeightPrevious = usableHeight;
        if (shown != keyboardShown) {
            keyboardShown = shown;
            if (listener != null) listener.hiddenOrShow(shown);
        }
    }
}
