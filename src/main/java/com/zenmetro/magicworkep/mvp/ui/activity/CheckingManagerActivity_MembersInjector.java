/*
 * Dagger members injector for CheckingManagerActivity. create wraps a presenter provider, and
 * injectMembers takes a CheckingManagerPresenter from it and passes it to the base-activity
 * injector, which assigns the activity's presenter field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.CheckingManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckingManagerActivity_MembersInjector implements MembersInjector<CheckingManagerActivity> {
  private final Provider<CheckingManagerPresenter> mPresenterProvider;

  public CheckingManagerActivity_MembersInjector(
      Provider<CheckingManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckingManagerActivity> create(
      Provider<CheckingManagerPresenter> mPresenterProvider) {
    return new CheckingManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckingManagerActivity instance) {
    // get runs once per injectMembers call, so the provider's scope decides whether the same
    // presenter is reused across activities.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
