/* Stand-in for Fragmentation (fragmentationx, not served): SupportActivityDelegate - the root
   fragment, find and pop on the activity's support FragmentManager, and back presses offered to
   the visible fragment first. */
package me.yokeyword.fragmentation;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class SupportActivityDelegate {
    private final ISupportActivity support;
    private final FragmentActivity activity;

    public SupportActivityDelegate(ISupportActivity support) {
        if (!(support instanceof FragmentActivity)) {
            throw new IllegalArgumentException(support.getClass().getName() + " must be a FragmentActivity");
        }
        this.support = support;
        this.activity = (FragmentActivity) support;
    }

    /** Adds the root fragment to the container, as the first entry of the back stack. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        FragmentManager fm = activity.getSupportFragmentManager();
        String tag = toFragment.getClass().getName();
        commit(fm, fm.beginTransaction().add(containerId, (Fragment) toFragment, tag).addToBackStack(tag));
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment byTag = fm.findFragmentByTag(fragmentClass.getName());
        if (fragmentClass.isInstance(byTag)) return fragmentClass.cast(byTag);
        for (Fragment fragment : fm.getFragments()) {
            if (fragmentClass.isInstance(fragment)) return fragmentClass.cast(fragment);
        }
        return null;
    }

    public void pop() {
        pop(activity.getSupportFragmentManager());
    }

    /** For Activity.onBackPressed: the visible fragments (innermost first) may take it, else the activity. */
    public void onBackPressed() {
        if (!dispatchBack(activity.getSupportFragmentManager())) support.onBackPressedSupport();
    }

    /** Default back: pops the stack above its root, otherwise finishes the activity. */
    public void onBackPressedSupport() {
        if (activity.getSupportFragmentManager().getBackStackEntryCount() > 1) pop();
        else ActivityCompat.finishAfterTransition(activity);
    }

    private static boolean dispatchBack(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment
                    && ((ISupportFragment) fragment).getSupportDelegate().isSupportVisible()) {
                return dispatchBack(fragment.getChildFragmentManager())
                        || ((ISupportFragment) fragment).onBackPressedSupport();
            }
        }
        return false;
    }

    static void commit(FragmentManager fm, FragmentTransaction transaction) {
        if (fm.isStateSaved()) {
            Fragmentation.getDefault().report(new IllegalStateException("Fragment transaction after onSaveInstanceState"));
        }
        transaction.commitAllowingStateLoss();
        Fragmentation.getDefault().log("commit, back stack " + fm.getBackStackEntryCount());
    }

    static void pop(FragmentManager fm) {
        if (fm.isStateSaved()) {
            Fragmentation.getDefault().report(new IllegalStateException("pop() after onSaveInstanceState"));
            return;
        }
        fm.popBackStack();
    }
}
