/*
 * Lets Dagger fill a PeopleManagerActivity after it is created. It holds a presenter provider and
 * sets mPresenter through the base activity's injector helper.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.PeopleManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleManagerActivity_MembersInjector implements MembersInjector<PeopleManagerActivity> {
  private final Provider<PeopleManagerPresenter> mPresenterProvider;

  public PeopleManagerActivity_MembersInjector(
      Provider<PeopleManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PeopleManagerActivity> create(
      Provider<PeopleManagerPresenter> mPresenterProvider) {
    return new PeopleManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PeopleManagerActivity instance) {
    // Each call takes a presenter from the provider, so its scope decides whether presenters are
    // shared.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
