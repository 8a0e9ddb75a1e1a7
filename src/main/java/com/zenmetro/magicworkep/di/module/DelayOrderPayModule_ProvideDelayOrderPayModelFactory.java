/*
 * Supplies DelayOrderPayContract's Model to Dagger. get asks modelProvider for a
 * DelayOrderPayModel, passes it through provideDelayOrderPayModel and rejects a null result. The
 * module and provider are held from construction and never replaced.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.DelayOrderPayContract;
import com.zenmetro.magicworkep.mvp.model.DelayOrderPayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DelayOrderPayModule_ProvideDelayOrderPayModelFactory implements Factory<DelayOrderPayContract.Model> {
  private final DelayOrderPayModule module;

  private final Provider<DelayOrderPayModel> modelProvider;

  public DelayOrderPayModule_ProvideDelayOrderPayModelFactory(DelayOrderPayModule module,
      Provider<DelayOrderPayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DelayOrderPayContract.Model get() {
    // The module returns its argument unchanged, so the object returned is whatever modelProvider
    // yields on this call.
    return Preconditions.checkNotNull(module.provideDelayOrderPayModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DelayOrderPayContract.Model> create(DelayOrderPayModule module,
      Provider<DelayOrderPayModel> modelProvider) {
    return new DelayOrderPayModule_ProvideDelayOrderPayModelFactory(module, modelProvider);
  }

  /**
   * Takes the model directly, so no provider call and no null check occur.
   */
  public static DelayOrderPayContract.Model proxyProvideDelayOrderPayModel(
      DelayOrderPayModule instance, DelayOrderPayModel model) {
    return instance.provideDelayOrderPayModel(model);
  }
}
