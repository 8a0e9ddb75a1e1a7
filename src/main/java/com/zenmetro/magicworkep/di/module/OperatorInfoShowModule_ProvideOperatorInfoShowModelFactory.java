/*
 * Supplies OperatorInfoShowContract.Model to Dagger. get() fetches an OperatorInfoShowModel from
 * modelProvider and passes it to the module's provideOperatorInfoShowModel, which hands it
 * straight back. create is the entry point a component uses to build this factory.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OperatorInfoShowContract;
import com.zenmetro.magicworkep.mvp.model.OperatorInfoShowModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperatorInfoShowModule_ProvideOperatorInfoShowModelFactory implements Factory<OperatorInfoShowContract.Model> {
  private final OperatorInfoShowModule module;

  /**
   * Called once per get(), so the model instance comes from this provider's own scoping.
   */
  private final Provider<OperatorInfoShowModel> modelProvider;

  public OperatorInfoShowModule_ProvideOperatorInfoShowModelFactory(
      OperatorInfoShowModule module,
      Provider<OperatorInfoShowModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OperatorInfoShowContract.Model get() {
    // A null model makes this throw a NullPointerException carrying the message that follows.
    return Preconditions.checkNotNull(
        module.provideOperatorInfoShowModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperatorInfoShowContract.Model> create(
      OperatorInfoShowModule module,
      Provider<OperatorInfoShowModel> modelProvider) {
    return new OperatorInfoShowModule_ProvideOperatorInfoShowModelFactory(module, modelProvider);
  }

  /** Proxies {@link OperatorInfoShowModule#provideOperatorInfoShowModel(OperatorInfoShowModel)}. */
  public static OperatorInfoShowContract.Model proxyProvideOperatorInfoShowModel(
      OperatorInfoShowModule instance,
      OperatorInfoShowModel model) {
    // Bypasses the null check done in get().
    return instance.provideOperatorInfoShowModel(model);
  }
}
