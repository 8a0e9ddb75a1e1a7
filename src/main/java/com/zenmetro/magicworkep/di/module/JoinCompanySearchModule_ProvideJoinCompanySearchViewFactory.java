/*
 * Gives Dagger the view held by JoinCompanySearchModule through provideJoinCompanySearchView on
 * each get. create and the static proxy let other code build the factory or reach that module
 * method directly.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.JoinCompanySearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JoinCompanySearchModule_ProvideJoinCompanySearchViewFactory implements Factory<JoinCompanySearchContract.View> {
  private final JoinCompanySearchModule module;

  public JoinCompanySearchModule_ProvideJoinCompanySearchViewFactory(
      JoinCompanySearchModule module) {
    this.module = module;
  }

  @Override
  public JoinCompanySearchContract.View get() {
    // The module returns the view from its constructor, so a module built with a null view makes
    // this throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideJoinCompanySearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JoinCompanySearchContract.View> create(JoinCompanySearchModule module) {
    return new JoinCompanySearchModule_ProvideJoinCompanySearchViewFactory(module);
  }

  public static JoinCompanySearchContract.View proxyProvideJoinCompanySearchView(
      JoinCompanySearchModule instance) {
    return instance.provideJoinCompanySearchView();
  }
}
