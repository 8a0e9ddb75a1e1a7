package com.zenmetro.magicworkep.app.base;

import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.mvp.ui.widget.LoadingDialog;

import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;

/**
 * The app's base activity: MVPArms' lifecycle (see {@link BaseWithoutAntolayoutActivity}), the
 * view's loading dialog and messages, and Fragmentation's fragment stack.
 */
public abstract class MySupportActivity<P extends IPresenter> extends BaseWithoutAntolayoutActivity<P>
        implements IView, ISupportActivity {
    private final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);
    private LoadingDialog loadingDialog;

    /** The name of the page, for its subclasses to give. */
    protected String setPageName() {
        return getClass().getSimpleName();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) loadingDialog = new LoadingDialog.Builder(this).create();
        if (!isFinishing()) loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return mDelegate;
    }

    @Override
    public void onBackPressed() {
        mDelegate.onBackPressed();
    }

    @Override
    public void onBackPressedSupport() {
        mDelegate.onBackPressedSupport();
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        mDelegate.loadRootFragment(containerId, toFragment);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return mDelegate.findFragment(fragmentClass);
    }

    public void pop() {
        mDelegate.pop();
    }
}
