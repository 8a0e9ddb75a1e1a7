package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OperationHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OperationHistoryModule_ProvideSettingViewFactory implements Factory<OperationHistoryContract.View> {
  private final OperationHistoryModule module;

  public OperationHistoryModule_ProvideSettingViewFactory(OperationHistoryModule module) {
    // The module is the only input, since the view binding takes no other provider.
    this.module = module;
  }

  @Override
  public OperationHistoryContract.View get() {
    // A null from provideSettingView fails here with a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperationHistoryContract.View> create(OperationHistoryModule module) {
    return new OperationHistoryModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link OperationHistoryModule#provideSettingView()}. */
  public static OperationHistoryContract.View proxyProvideSettingView(
      OperationHistoryModule instance) {
    // Calls the module directly, so unlike get() a null result is passed through unchecked.
    return instance.provideSettingView();
  }
}
