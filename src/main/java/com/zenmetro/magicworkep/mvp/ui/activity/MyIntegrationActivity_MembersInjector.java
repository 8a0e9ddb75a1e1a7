/*
 * Injects only the presenter into MyIntegrationActivity, using the base activity's injector
 * because mPresenter is an inherited field. The @Autowired integration field is not set here.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.MyIntegrationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyIntegrationActivity_MembersInjector implements MembersInjector<MyIntegrationActivity> {
  private final Provider<MyIntegrationPresenter> mPresenterProvider;

  public MyIntegrationActivity_MembersInjector(
      Provider<MyIntegrationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyIntegrationActivity> create(
      Provider<MyIntegrationPresenter> mPresenterProvider) {
    return new MyIntegrationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyIntegrationActivity instance) {
    // Takes one value from the provider on each call.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
