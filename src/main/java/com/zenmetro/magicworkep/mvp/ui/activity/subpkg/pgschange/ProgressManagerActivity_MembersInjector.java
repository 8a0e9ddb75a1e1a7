/*
 * Injects the presenter into a ProgressManagerActivity; the one Dagger provider is kept from
 * construction and queried on each injectMembers call.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pgschange;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.ProgressManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressManagerActivity_MembersInjector implements MembersInjector<ProgressManagerActivity> {
  private final Provider<ProgressManagerPresenter> mPresenterProvider;

  public ProgressManagerActivity_MembersInjector(
      Provider<ProgressManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Convenience factory mirroring the constructor.
   */
  public static MembersInjector<ProgressManagerActivity> create(
      Provider<ProgressManagerPresenter> mPresenterProvider) {
    return new ProgressManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProgressManagerActivity instance) {
    // Delegates to the base activity's injector, since the presenter field is declared there;
    // whether the presenter is new or shared depends on the provider's scope.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
