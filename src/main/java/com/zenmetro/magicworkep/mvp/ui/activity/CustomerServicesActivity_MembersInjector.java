/*
 * Supplies a CustomerServicesActivity with its presenter. The injector keeps a Provider, and each
 * injectMembers call takes one presenter from it. It hands that presenter to the base activity
 * injector's injectMPresenter, which stores it on the activity.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.CustomerServicesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerServicesActivity_MembersInjector implements MembersInjector<CustomerServicesActivity> {
  /**
   * Read once per injectMembers call, so every injected activity gets whatever the provider's
   * binding yields at that moment.
   */
  private final Provider<CustomerServicesPresenter> mPresenterProvider;

  public CustomerServicesActivity_MembersInjector(
      Provider<CustomerServicesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that matches the constructor and returns the injector through its
   * MembersInjector interface.
   */
  public static MembersInjector<CustomerServicesActivity> create(
      Provider<CustomerServicesPresenter> mPresenterProvider) {
    return new CustomerServicesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerServicesActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
