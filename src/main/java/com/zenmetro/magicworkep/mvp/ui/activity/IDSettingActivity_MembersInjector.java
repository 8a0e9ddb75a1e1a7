/*
 * Dagger member injector for IDSettingActivity. It holds the presenter provider from its
 * constructor or create, and for each activity injected it gets one presenter and passes it to the
 * base activity's injector, which sets the presenter field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.IDSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IDSettingActivity_MembersInjector implements MembersInjector<IDSettingActivity> {
  private final Provider<IDSettingPresenter> mPresenterProvider;

  public IDSettingActivity_MembersInjector(Provider<IDSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IDSettingActivity> create(
      Provider<IDSettingPresenter> mPresenterProvider) {
    return new IDSettingActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(IDSettingActivity instance) {
    // Delegates the assignment, because the presenter field lives on the base activity class.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
