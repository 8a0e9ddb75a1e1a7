/*
 * Dagger Factory for MineContract.Model. get() pulls a MineModel from modelProvider and passes it
 * to the module's provideMineModel. The result is returned after a null check that rejects null
 * with a NullPointerException.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.MineContract;
import com.zenmetro.magicworkep.mvp.model.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideMineModelFactory implements Factory<MineContract.Model> {
  private final MineModule module;

  /**
   * Consulted on every get(), so the factory holds no model of its own.
   */
  private final Provider<MineModel> modelProvider;

  public MineModule_ProvideMineModelFactory(MineModule module,
      Provider<MineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineContract.Model get() {
    return Preconditions.checkNotNull(module.provideMineModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineContract.Model> create(MineModule module,
      Provider<MineModel> modelProvider) {
    return new MineModule_ProvideMineModelFactory(module, modelProvider);
  }

  /** Proxies {@link MineModule#provideMineModel(MineModel)}. */
  public static MineContract.Model proxyProvideMineModel(MineModule instance, MineModel model) {
    // Calls provideMineModel directly with a model already in hand and skips the null check.
    return instance.provideMineModel(model);
  }
}
