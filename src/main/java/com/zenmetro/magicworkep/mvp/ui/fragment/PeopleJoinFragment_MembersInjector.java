/*
 * Gives a PeopleJoinFragment its presenter. create wraps a single provider, and each injectMembers
 * call takes one value from it and passes it to the base fragment's injector, which sets the
 * presenter field.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.PeopleJoinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleJoinFragment_MembersInjector implements MembersInjector<PeopleJoinFragment> {
    private final Provider<PeopleJoinPresenter> mPresenterProvider;

    public PeopleJoinFragment_MembersInjector(Provider<PeopleJoinPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PeopleJoinFragment> create(
            Provider<PeopleJoinPresenter> mPresenterProvider) {

        return new PeopleJoinFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PeopleJoinFragment instance) {
        // This is the only field injected here; each call asks the provider again rather than
        // reusing an earlier value.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
