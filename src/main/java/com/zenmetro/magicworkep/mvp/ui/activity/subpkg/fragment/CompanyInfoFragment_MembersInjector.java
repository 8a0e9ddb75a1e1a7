/*
 * Fills the mHorizontalManager field of a CompanyInfoFragment with a LinearLayoutManager from the
 * stored provider. No presenter or base-class injector is involved, so this one field is the only
 * member set on the fragment.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyInfoFragment_MembersInjector implements MembersInjector<CompanyInfoFragment> {
  private final Provider<LinearLayoutManager> mHorizontalManagerProvider;

  public CompanyInfoFragment_MembersInjector(Provider<LinearLayoutManager> mHorizontalManagerProvider) {
    this.mHorizontalManagerProvider = mHorizontalManagerProvider;
  }

  public static MembersInjector<CompanyInfoFragment> create(Provider<LinearLayoutManager> mHorizontalManagerProvider) {
    return new CompanyInfoFragment_MembersInjector(mHorizontalManagerProvider);
  }

  @Override
  public void injectMembers(CompanyInfoFragment instance) {
    CompanyInfoFragment_MembersInjector.injectMHorizontalManager(instance, mHorizontalManagerProvider.get());
  }

  /**
   * This static helper writes the field directly, so the field must be reachable from this
   * package. It can also set the manager without an injector instance.
   */
  public static void injectMHorizontalManager(CompanyInfoFragment instance,
      LinearLayoutManager mHorizontalManager) {
    instance.mHorizontalManager = mHorizontalManager;
  }
}
