package com.zenmetro.magicworkep.app.base;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.jess.arms.mvp.IPresenter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.common.utils.DialogUtil;
import com.zenmetro.magicworkep.mvp.ui.widget.LoadingDialog;
import com.zenmetro.magicworkep.mvp.ui.widget.AbsToolbar;
import com.zenmetro.magicworkep.mvp.ui.widget.EmptyView;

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
    /** This activity, for the screens' dialogs, toasts and navigation. */
    protected final Activity _activity = this;
    /** The list screens' empty-state view, made before the layout and data are set up. */
    protected EmptyView mEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mEmptyView = new EmptyView(this);
        super.onCreate(savedInstanceState);
    }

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

    /** The toolbar as the action bar: its title, and its back arrow running back. */
    public void initToolBar(Toolbar toolbar, String title, View.OnClickListener back) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        // a DefaultToolbar has its own back button, which the screen shows or hides (displayNavigationIcon)
        getSupportActionBar().setDisplayHomeAsUpEnabled(!(toolbar instanceof AbsToolbar));
        toolbar.setNavigationOnClickListener(back);
    }

    public void initToolBar(Toolbar toolbar, int title, View.OnClickListener back) {
        initToolBar(toolbar, getString(title), back);
    }

    /** The app's two-button dialog, its buttons reported to the listener. */
    public void showDialog(String title, String msg, String left, String right, DialogUtil.ClickDialog listener) {
        DialogUtil.INSTANCE.showCommonDialog(this, title, msg, left, right, listener, false, true);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /** A short tip with an icon (QMUITipDialog's icon type) that closes by itself. */
    public void showMessage(int iconType, String message) {
        QMUITipDialog tip = new QMUITipDialog.Builder(this).setIconType(iconType).setTipWord(message).create();
        tip.show();
        // A screen that went in the meantime has taken its tip's window with it.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!isDestroyed()) tip.dismiss();
        }, 1800);
    }

    /** The same tip with the success icon. */
    public void showSuccessMessage(String message) {
        showMessage(QMUITipDialog.Builder.ICON_TYPE_SUCCESS, message);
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
