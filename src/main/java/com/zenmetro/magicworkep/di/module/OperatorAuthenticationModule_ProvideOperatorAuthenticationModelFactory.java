/*
 * Supplies OperatorAuthenticationContract.Model to Dagger by pulling an
 * OperatorAuthenticationModel from modelProvider on each get() and passing it through the module's
 * provideOperatorAuthenticationModel, which returns it unchanged. The static create method is how
 * a component builds this factory, and the proxy method lets callers skip the factory and its null
 * check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OperatorAuthenticationContract;
import com.zenmetro.magicworkep.mvp.model.OperatorAuthenticationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperatorAuthenticationModule_ProvideOperatorAuthenticationModelFactory implements Factory<OperatorAuthenticationContract.Model> {
  private final OperatorAuthenticationModule module;

  /**
   * Queried anew on every get(), so whether a fresh or shared model comes back depends on how this
   * provider is scoped.
   */
  private final Provider<OperatorAuthenticationModel> modelProvider;

  public OperatorAuthenticationModule_ProvideOperatorAuthenticationModelFactory(
      OperatorAuthenticationModule module,
      Provider<OperatorAuthenticationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OperatorAuthenticationContract.Model get() {
    // A null result from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideOperatorAuthenticationModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperatorAuthenticationContract.Model> create(
      OperatorAuthenticationModule module,
      Provider<OperatorAuthenticationModel> modelProvider) {
    return new OperatorAuthenticationModule_ProvideOperatorAuthenticationModelFactory(module, modelProvider);
  }

  /** Proxies {@link OperatorAuthenticationModule#provideOperatorAuthenticationModel(OperatorAuthenticationModel)}. */
  public static OperatorAuthenticationContract.Model proxyProvideOperatorAuthenticationModel(
      OperatorAuthenticationModule instance,
      OperatorAuthenticationModel model) {
    // No null check here, unlike get().
    return instance.provideOperatorAuthenticationModel(model);
  }
}
