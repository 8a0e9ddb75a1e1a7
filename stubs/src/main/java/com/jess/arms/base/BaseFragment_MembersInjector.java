/* Stand-in for MVPArms (not served): the injector of BaseFragment's @Inject field, hand-written as Dagger would
 * generate it; the app's fragment injectors and generated components call injectMPresenter. */
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseFragment_MembersInjector {
    private BaseFragment_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
