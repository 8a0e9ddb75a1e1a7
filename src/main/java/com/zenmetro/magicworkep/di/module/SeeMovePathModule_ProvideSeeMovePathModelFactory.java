/*
 * Supplies SeeMovePathContract.Model by taking a SeeMovePathModel from its provider and passing it
 * to SeeMovePathModule.provideSeeMovePathModel, which returns the same object, so the concrete
 * model appears under its contract type. The static create method builds the factory, and the
 * static proxy calls the module directly without the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.SeeMovePathContract;
import com.zenmetro.magicworkep.mvp.model.SeeMovePathModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeeMovePathModule_ProvideSeeMovePathModelFactory 
    implements Factory<SeeMovePathContract.Model> {
  private final SeeMovePathModule module;

  private final Provider<SeeMovePathModel> modelProvider;

  public SeeMovePathModule_ProvideSeeMovePathModelFactory(
      SeeMovePathModule module, Provider<SeeMovePathModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SeeMovePathContract.Model get() {  
    // The provider is asked on each get, so whether repeated calls share one model is its
    // decision; a null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSeeMovePathModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeeMovePathContract.Model> create(
      SeeMovePathModule module, Provider<SeeMovePathModel> modelProvider) {  
    return new SeeMovePathModule_ProvideSeeMovePathModelFactory(module, modelProvider);
  }

  /** Proxies {@link SeeMovePathModule#provideSeeMovePathModel(SeeMovePathModel)}. */
  public static SeeMovePathContract.Model proxyProvideSeeMovePathModel(
      SeeMovePathModule instance, SeeMovePathModel model) {
    return instance.provideSeeMovePathModel(model);
  }
}
