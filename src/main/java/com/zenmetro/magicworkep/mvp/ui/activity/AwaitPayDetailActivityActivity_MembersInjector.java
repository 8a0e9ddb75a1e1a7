/*
 * Gives AwaitPayDetailActivityActivity its presenter through Dagger's MembersInjector contract. A
 * Provider of AwaitPayDetailActivityPresenter is stored when the injector is built, through the
 * constructor or create. Each injectMembers call takes one presenter from it and passes it to the
 * base activity's presenter injector. The activity's setupActivityComponent triggers this through
 * its Dagger component.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.AwaitPayDetailActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AwaitPayDetailActivityActivity_MembersInjector implements MembersInjector<AwaitPayDetailActivityActivity> {
  // One presenter is requested per injectMembers call. The Provider's scope decides whether
  // repeated calls share a single presenter.
  private final Provider<AwaitPayDetailActivityPresenter> mPresenterProvider;

  public AwaitPayDetailActivityActivity_MembersInjector(
      Provider<AwaitPayDetailActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AwaitPayDetailActivityActivity> create(
      Provider<AwaitPayDetailActivityPresenter> mPresenterProvider) {
    return new AwaitPayDetailActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AwaitPayDetailActivityActivity instance) {
    // Passing through the base class's injector sets the presenter inherited from the base
    // activity, not a field declared on this activity.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
