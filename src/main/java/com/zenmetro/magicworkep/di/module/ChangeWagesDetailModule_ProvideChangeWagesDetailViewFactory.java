/*
 * Dagger Factory that returns the view ChangeWagesDetailModule was built with. get null-checks it,
 * while the static proxy returns it unchecked.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ChangeWagesDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeWagesDetailModule_ProvideChangeWagesDetailViewFactory
  implements Factory<ChangeWagesDetailContract.View> {
  private final ChangeWagesDetailModule module;

  public ChangeWagesDetailModule_ProvideChangeWagesDetailViewFactory(
      ChangeWagesDetailModule module) {

    this.module = module;
  }

  @Override
  public ChangeWagesDetailContract.View get() {
    // The module assigns its view only in its constructor. So a module built with null makes this
    // throw a NullPointerException on every call.
    return Preconditions.checkNotNull(
        module.provideChangeWagesDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeWagesDetailContract.View> create(ChangeWagesDetailModule module) {
    return new ChangeWagesDetailModule_ProvideChangeWagesDetailViewFactory(module);
  }

  public static ChangeWagesDetailContract.View proxyProvideChangeWagesDetailView(
      ChangeWagesDetailModule instance) {
    return instance.provideChangeWagesDetailView();
  }
}
