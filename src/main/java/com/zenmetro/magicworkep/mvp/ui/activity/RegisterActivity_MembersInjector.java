/*
 * Injects the presenter into the register activity. The static factory wraps a provider, and each
 * injectMembers call takes one presenter from it and passes it to the base-activity injector,
 * which assigns the field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> mPresenterProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(Provider<RegisterPresenter> mPresenterProvider) {
    return new RegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // One get() per injected instance, and the provider's scope decides whether instances share a
    // presenter.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
