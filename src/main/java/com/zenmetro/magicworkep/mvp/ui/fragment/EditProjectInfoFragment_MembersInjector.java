/*
 * Injects an EditProjectInfoPresenter into an EditProjectInfoFragment. The provider given at
 * construction is held unchanged; injectMembers reads one presenter from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.EditProjectInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProjectInfoFragment_MembersInjector implements MembersInjector<EditProjectInfoFragment> {
  private final Provider<EditProjectInfoPresenter> mPresenterProvider;

  /**
   * The provider is only stored here, and no presenter is requested until injectMembers runs.
   */
  public EditProjectInfoFragment_MembersInjector(
      Provider<EditProjectInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditProjectInfoFragment> create(
      Provider<EditProjectInfoPresenter> mPresenterProvider) {
    return new EditProjectInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditProjectInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
