/*
 * Supplies SeeWorkResultContract.Model by fetching a SeeWorkResultModel from its provider and
 * passing it to SeeWorkResultModule.provideSeeWorkResultModel, which returns it unchanged, so the
 * concrete model is exposed under its contract. The static create method builds the factory, and
 * the static proxy invokes the module method directly, skipping the provider and the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.SeeWorkResultContract;
import com.zenmetro.magicworkep.mvp.model.SeeWorkResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeeWorkResultModule_ProvideSeeWorkResultModelFactory 
    implements Factory<SeeWorkResultContract.Model> {
  private final SeeWorkResultModule module;

  private final Provider<SeeWorkResultModel> modelProvider;

  public SeeWorkResultModule_ProvideSeeWorkResultModelFactory(
      SeeWorkResultModule module, Provider<SeeWorkResultModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SeeWorkResultContract.Model get() {  
    // The provider is called on every get, so whether calls share a model depends on that
    // provider; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSeeWorkResultModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeeWorkResultContract.Model> create(
      SeeWorkResultModule module, Provider<SeeWorkResultModel> modelProvider) {  
    return new SeeWorkResultModule_ProvideSeeWorkResultModelFactory(module, modelProvider);
  }

  /** Proxies {@link SeeWorkResultModule#provideSeeWorkResultModel(SeeWorkResultModel)}. */
  public static SeeWorkResultContract.Model proxyProvideSeeWorkResultModel(
      SeeWorkResultModule instance, SeeWorkResultModel model) {
    return instance.provideSeeWorkResultModel(model);
  }
}
