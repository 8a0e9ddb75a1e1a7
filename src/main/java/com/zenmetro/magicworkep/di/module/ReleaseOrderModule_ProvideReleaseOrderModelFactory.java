/*
 * Supplies ReleaseOrderContract.Model by fetching a ReleaseOrderModel from its provider and
 * passing it through ReleaseOrderModule.provideReleaseOrderModel, which returns the same object
 * unchanged. In effect the concrete model is exposed under its contract interface. The static
 * create method builds the factory, and the static proxy calls the module without a null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ReleaseOrderContract;
import com.zenmetro.magicworkep.mvp.model.ReleaseOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseOrderModule_ProvideReleaseOrderModelFactory 
    implements Factory<ReleaseOrderContract.Model> {
  private final ReleaseOrderModule module;

  private final Provider<ReleaseOrderModel> modelProvider;

  public ReleaseOrderModule_ProvideReleaseOrderModelFactory(
      ReleaseOrderModule module, Provider<ReleaseOrderModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReleaseOrderContract.Model get() {  
    // The provider is consulted on each call, so whether repeated calls share one model is decided
    // by that provider, not here.
    return Preconditions.checkNotNull(
        module.provideReleaseOrderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReleaseOrderContract.Model> create(
      ReleaseOrderModule module, Provider<ReleaseOrderModel> modelProvider) {  
    return new ReleaseOrderModule_ProvideReleaseOrderModelFactory(module, modelProvider);
  }

  /** Proxies {@link ReleaseOrderModule#provideReleaseOrderModel(ReleaseOrderModel)}. */
  public static ReleaseOrderContract.Model proxyProvideReleaseOrderModel(
      ReleaseOrderModule instance, ReleaseOrderModel model) {
    return instance.provideReleaseOrderModel(model);
  }
}
