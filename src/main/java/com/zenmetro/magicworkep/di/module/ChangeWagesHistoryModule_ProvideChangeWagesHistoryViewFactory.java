/*
 * Dagger Factory that hands out the view stored in ChangeWagesHistoryModule. get rejects null, and
 * the static proxy does not.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ChangeWagesHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeWagesHistoryModule_ProvideChangeWagesHistoryViewFactory
  implements Factory<ChangeWagesHistoryContract.View> {
  private final ChangeWagesHistoryModule module;

  public ChangeWagesHistoryModule_ProvideChangeWagesHistoryViewFactory(
      ChangeWagesHistoryModule module) {

    this.module = module;
  }

  @Override
  public ChangeWagesHistoryContract.View get() {
    // Calls the module on every get. The same stored view comes back each time because the module
    // sets it only in its constructor.
    return Preconditions.checkNotNull(
        module.provideChangeWagesHistoryView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeWagesHistoryContract.View> create(ChangeWagesHistoryModule module) {
    return new ChangeWagesHistoryModule_ProvideChangeWagesHistoryViewFactory(module);
  }

  public static ChangeWagesHistoryContract.View proxyProvideChangeWagesHistoryView(
      ChangeWagesHistoryModule instance) {
    return instance.provideChangeWagesHistoryView();
  }
}
