/*
 * Dagger Factory that returns the view held by CheckingManagerModule. get rejects null, while the
 * static proxy returns whatever the module holds.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CheckingManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckingManagerModule_ProvideCheckingManagerViewFactory
    implements Factory<CheckingManagerContract.View> {
  private final CheckingManagerModule module;

  public CheckingManagerModule_ProvideCheckingManagerViewFactory(CheckingManagerModule module) {

    this.module = module;
  }

  @Override
  public CheckingManagerContract.View get() {
    // The module sets its view only in its constructor. So a null stored there makes this throw on
    // each call, not just the first.
    return Preconditions.checkNotNull(
        module.provideCheckingManagerView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckingManagerContract.View> create(CheckingManagerModule module) {
    return new CheckingManagerModule_ProvideCheckingManagerViewFactory(module);
  }

  public static CheckingManagerContract.View proxyProvideCheckingManagerView(
      CheckingManagerModule instance) {
    return instance.provideCheckingManagerView();
  }
}
