/*
 * Couples MVPArms' BaseFragment with Fragmentation by forwarding each lifecycle and visibility
 * callback to one SupportFragmentDelegate after the superclass call. onAttach sets _mActivity and
 * mEmptyView, so neither is usable before it. The fragment registers with the default EventBus in
 * onCreate and unregisters in onDestroy; views are bound with ButterKnife in onViewCreated and
 * unbound in onDestroyView.
 */
package com.zenmetro.magicworkep.app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zenmetro.magicworkep.mvp.ui.widget.EmptyView;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;

/**
 * The app's base fragment: MVPArms' fragment lifecycle, the event bus, and Fragmentation's lazy
 * init, visibility calls and stack moves.
 */
public abstract class MySupportFragment<P extends IPresenter> extends BaseFragment<P>
        implements IView, ISupportFragment {
    /**
     * Made with the fragment, the delegate holds Fragmentation's stack and visibility state for
     * it.
     */
    private final SupportFragmentDelegate mDelegate = new SupportFragmentDelegate(this);
    protected FragmentActivity _mActivity;
    private Unbinder mUnbinder;
    /** The list screens' empty-state view, made when the fragment is attached. */
    protected EmptyView mEmptyView;

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return mDelegate;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity for the delegate, and _mActivity then comes from the
        // delegate.
        mDelegate.onAttach((Activity) context);
        _mActivity = mDelegate.getActivity();
        mEmptyView = new EmptyView(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDelegate.onCreate(savedInstanceState);
        // Registration is unconditional here, unlike the activity base's useEventBus check;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mDelegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mDelegate.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden and user-visible changes feed the delegate's visibility tracking.
        mDelegate.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mDelegate.setUserVisibleHint(isVisibleToUser);
    }

    /** A short tip with an icon (QMUITipDialog's icon type) that closes by itself. */
    public void showMessage(int iconType, String message) {
        // Captured once so the delayed check below still has the activity after the fragment is
        // detached, when getActivity would return null.
        Activity activity = getActivity();
        QMUITipDialog tip = new QMUITipDialog.Builder(activity).setIconType(iconType).setTipWord(message).create();
        tip.show();
        // A screen that went in the meantime has taken its tip's window with it.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!activity.isDestroyed()) tip.dismiss();
        }, 1800);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        // Views are unbound before super.onDestroyView, and the delegate is told last.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) mUnbinder.unbind();
        mUnbinder = null;
        super.onDestroyView();
        mDelegate.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Empty hooks for subclasses: Fragmentation calls onLazyInitView the first time the fragment
     * becomes visible, and the two visibility hooks on each change.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public boolean onBackPressedSupport() {
        // True means the delegate consumed the back press.
        return mDelegate.onBackPressedSupport();
    }

    /**
     * Pushes toFragment onto the Fragmentation stack; pop removes the top fragment.
     */
    public void start(ISupportFragment toFragment) {
        mDelegate.start(toFragment);
    }

    public void pop() {
        mDelegate.pop();
    }
}
