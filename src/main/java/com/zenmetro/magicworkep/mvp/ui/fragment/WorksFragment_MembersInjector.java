/*
 * Gives a WorksFragment its presenter. create wraps one provider, and each injectMembers call
 * takes a value from it and passes it to the base fragment's injector, which sets the presenter
 * field.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.WorksPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorksFragment_MembersInjector implements MembersInjector<WorksFragment> {
    private final Provider<WorksPresenter> mPresenterProvider;

    public WorksFragment_MembersInjector(Provider<WorksPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WorksFragment> create(
            Provider<WorksPresenter> mPresenterProvider) {

        return new WorksFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(WorksFragment instance) {
        // Nothing else on WorksFragment is injected here; the provider is asked afresh on every
        // call.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
