/*
 * Writes the presenter into a base activity for Dagger: each injectMembers call asks the provider
 * for a value and hands it to the static injectMPresenter, which only assigns the public field.
 */
package com.zenmetro.magicworkep.app.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter of a base activity; subclasses' injectors call {@link #injectMPresenter}.
 */
public final class BaseWithoutAntolayoutActivity_MembersInjector<P extends IPresenter>
    implements MembersInjector<BaseWithoutAntolayoutActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseWithoutAntolayoutActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseWithoutAntolayoutActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseWithoutAntolayoutActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseWithoutAntolayoutActivity<P> instance) {
    // The provider is asked on every injection, so its scoping decides whether activities share
    // one presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(
      BaseWithoutAntolayoutActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
