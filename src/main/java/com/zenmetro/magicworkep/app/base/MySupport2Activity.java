package com.zenmetro.magicworkep.app.base;

import com.jess.arms.mvp.IPresenter;

/**
 * The base of the second family of screens; it behaves as {@link MySupportActivity}.
 */
public abstract class MySupport2Activity<P extends IPresenter> extends MySupportActivity<P> {
}
