/*
 * Drives an activity's setup and teardown in a fixed order: onCreate passes the app component to
 * setupActivityComponent, registers with the event bus, asks initView for a layout and calls
 * initData last. onDestroy undoes these in turn, unbinding views, unregistering and destroying the
 * presenter. The presenter field is public so an injector can fill it.
 */
package com.zenmetro.magicworkep.app.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVPArms' base activity without AutoLayout: builds the screen's component, sets the layout that
 * initView returns, binds its views and hands over to initData.
 */
public abstract class BaseWithoutAntolayoutActivity<P extends IPresenter> extends AppCompatActivity implements IActivity {
    protected final String TAG = this.getClass().getSimpleName();
    private Unbinder mUnbinder;
    @Inject
    public P mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initView and initData, so whatever the subclass injects here is ready for
        // both.
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        if (useEventBus()) EventBus.getDefault().register(this);
        int layoutResID = initView(savedInstanceState);
        // An initView result of 0 skips setContentView and view binding, leaving mUnbinder null.
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY is ButterKnife's no-op unbinder and needs no unbind.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) mUnbinder.unbind();
        mUnbinder = null;
        if (useEventBus()) EventBus.getDefault().unregister(this);
        if (mPresenter != null) mPresenter.onDestroy();
        mPresenter = null;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }
}
