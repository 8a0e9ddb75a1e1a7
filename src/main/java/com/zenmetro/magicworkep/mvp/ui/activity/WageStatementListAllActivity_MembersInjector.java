/*
 * Implements Dagger members injection for the activity that lists all wage statements. The
 * provider passed to the constructor or to create is kept final. Each injectMembers call obtains a
 * presenter from it and delegates the field assignment to the base activity's injector, so this
 * class never touches the field itself.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.WageStatementListAllPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WageStatementListAllActivity_MembersInjector implements MembersInjector<WageStatementListAllActivity> {
  private final Provider<WageStatementListAllPresenter> mPresenterProvider;

  public WageStatementListAllActivity_MembersInjector(
      Provider<WageStatementListAllPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WageStatementListAllActivity> create(
      Provider<WageStatementListAllPresenter> mPresenterProvider) {
    return new WageStatementListAllActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WageStatementListAllActivity instance) {
    // A presenter is requested at injection time rather than at construction, so creating this
    // injector makes no get call.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
