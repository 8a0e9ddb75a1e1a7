/*
 * Returns the SelectRoleContract.View stored in SelectRoleModule. get() throws a
 * NullPointerException if the module was built with a null view, and proxyProvideSelectRoleView
 * returns the view unchecked.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.SelectRoleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectRoleModule_ProvideSelectRoleViewFactory
    implements Factory<SelectRoleContract.View> {
  private final SelectRoleModule module;

  public SelectRoleModule_ProvideSelectRoleViewFactory(SelectRoleModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached: each call reads the module's view field again through
   * provideSelectRoleView.
   */
  @Override
  public SelectRoleContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSelectRoleView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectRoleContract.View> create(SelectRoleModule module) {
    return new SelectRoleModule_ProvideSelectRoleViewFactory(module);
  }

  public static SelectRoleContract.View proxyProvideSelectRoleView(SelectRoleModule instance) {
    return instance.provideSelectRoleView();
  }
}
