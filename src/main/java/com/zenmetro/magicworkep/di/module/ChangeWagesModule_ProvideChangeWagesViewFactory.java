/*
 * Dagger Factory that returns ChangeWagesModule's stored view. get null-checks it, while the
 * static proxy returns it unchecked.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ChangeWagesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeWagesModule_ProvideChangeWagesViewFactory
    implements Factory<ChangeWagesContract.View> {
  private final ChangeWagesModule module;

  public ChangeWagesModule_ProvideChangeWagesViewFactory(ChangeWagesModule module) {

    this.module = module;
  }

  @Override
  public ChangeWagesContract.View get() {
    // A null view stored in the module makes every call here throw a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideChangeWagesView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeWagesContract.View> create(ChangeWagesModule module) {
    return new ChangeWagesModule_ProvideChangeWagesViewFactory(module);
  }

  public static ChangeWagesContract.View proxyProvideChangeWagesView(ChangeWagesModule instance) {
    return instance.provideChangeWagesView();
  }
}
