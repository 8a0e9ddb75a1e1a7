/*
 * Dagger factory for WifiJoinContract.Model. get() pulls a WifiJoinModel from modelProvider and
 * returns it through WifiJoinModule.provideWifiJoinModel. No instance is kept, so each get() asks
 * the provider again. create builds a new factory, and the static proxy calls the module method
 * with a model supplied by the caller.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WifiJoinContract;
import com.zenmetro.magicworkep.mvp.model.WifiJoinModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WifiJoinModule_ProvideWifiJoinModelFactory implements Factory<WifiJoinContract.Model> {
  private final WifiJoinModule module;

  /**
   * Read at each get(), not at construction, so creating the factory creates no model.
   */
  private final Provider<WifiJoinModel> modelProvider;

  public WifiJoinModule_ProvideWifiJoinModelFactory(WifiJoinModule module,
      Provider<WifiJoinModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WifiJoinContract.Model get() {
    // A null result raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideWifiJoinModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WifiJoinContract.Model> create(WifiJoinModule module,
      Provider<WifiJoinModel> modelProvider) {
    return new WifiJoinModule_ProvideWifiJoinModelFactory(module, modelProvider);
  }

  /** Proxies {@link WifiJoinModule#provideWifiJoinModel(WifiJoinModel)}. */
  public static WifiJoinContract.Model proxyProvideWifiJoinModel(WifiJoinModule instance,
      WifiJoinModel model) {
    return instance.provideWifiJoinModel(model);
  }
}
