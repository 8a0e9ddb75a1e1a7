/*
 * Dagger Factory for LegalPersonContract.Model that keeps a LegalPersonModule and a Provider of
 * LegalPersonModel. Nothing is built at construction; get() fetches a model from the provider,
 * routes it through provideLegalPersonModel and returns it, while proxyProvideLegalPersonModel
 * makes the same module call with a model the caller already has.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.LegalPersonContract;
import com.zenmetro.magicworkep.mvp.model.LegalPersonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegalPersonModule_ProvideLegalPersonModelFactory implements Factory<LegalPersonContract.Model> {
  private final LegalPersonModule module;

  private final Provider<LegalPersonModel> modelProvider;

  public LegalPersonModule_ProvideLegalPersonModelFactory(LegalPersonModule module,
      Provider<LegalPersonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LegalPersonContract.Model get() {
    // The provider's get() runs first, then the module method; a null from the module becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideLegalPersonModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LegalPersonContract.Model> create(LegalPersonModule module,
      Provider<LegalPersonModel> modelProvider) {
    return new LegalPersonModule_ProvideLegalPersonModelFactory(module, modelProvider);
  }

  /** Proxies {@link LegalPersonModule#provideLegalPersonModel(LegalPersonModel)}. */
  public static LegalPersonContract.Model proxyProvideLegalPersonModel(LegalPersonModule instance,
      LegalPersonModel model) {
    return instance.provideLegalPersonModel(model);
  }
}
