/* Stand-in for Fragmentation (fragmentationx, not served): SupportFragmentDelegate - lazy init and
   visible / invisible calls from the fragment's lifecycle, hidden state and user-visible hint;
   start() and pop() on the fragment's own FragmentManager. */
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class SupportFragmentDelegate {
    private final ISupportFragment support;
    private final Fragment fragment;
    private FragmentActivity activity;
    private Bundle savedState;
    private boolean visible;
    private boolean lazyInitDone;

    public SupportFragmentDelegate(ISupportFragment support) {
        if (!(support instanceof Fragment)) {
            throw new IllegalArgumentException(support.getClass().getName() + " must be a Fragment");
        }
        this.support = support;
        this.fragment = (Fragment) support;
    }

    public void onAttach(Activity activity) {
        if (activity instanceof FragmentActivity) this.activity = (FragmentActivity) activity;
    }

    public FragmentActivity getActivity() {
        return activity != null ? activity : fragment.getActivity();
    }

    public void onCreate(Bundle savedInstanceState) {
        savedState = savedInstanceState;
    }

    public void onResume() {
        updateVisible();
    }

    public void onPause() {
        setVisible(false);
    }

    public void onHiddenChanged(boolean hidden) {
        updateVisible();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        updateVisible();
    }

    /** A new view gets a new lazy init. */
    public void onDestroyView() {
        setVisible(false);
        lazyInitDone = false;
    }

    public boolean isSupportVisible() {
        return visible;
    }

    /** No back handling of its own. */
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Adds the fragment on top in this fragment's container, hides this one, adds to the back stack. */
    public void start(ISupportFragment toFragment) {
        FragmentManager fm = fragment.getParentFragmentManager();
        String tag = toFragment.getClass().getName();
        // No transition animation is set on this transaction, unlike Fragmentation, whose start()
        // plays its fragment animator (vertical by default).
        SupportActivityDelegate.commit(fm, fm.beginTransaction()
                .add(fragment.getId(), (Fragment) toFragment, tag)
                .hide(fragment)
                .addToBackStack(tag));
    }

    public void pop() {
        SupportActivityDelegate.pop(fragment.getParentFragmentManager());
    }

    @SuppressWarnings("deprecation")
    void updateVisible() {
        Fragment parent = fragment.getParentFragment();
        boolean parentVisible = parent == null || (parent instanceof ISupportFragment
                ? ((ISupportFragment) parent).getSupportDelegate().isSupportVisible()
                : parent.isResumed() && !parent.isHidden() && parent.getUserVisibleHint());
        setVisible(parentVisible && fragment.isResumed() && !fragment.isHidden() && fragment.getUserVisibleHint());
    }

    private void setVisible(boolean nowVisible) {
        if (nowVisible == visible) return;
        visible = nowVisible;
        if (nowVisible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                support.onLazyInitView(savedState);
            }
            support.onSupportVisible();
        } else {
            support.onSupportInvisible();
        }
        if (fragment.isAdded()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof ISupportFragment) ((ISupportFragment) child).getSupportDelegate().updateVisible();
            }
        }
    }
}
