/*
 * Supplies the AwaitPayDetailActivity Model contract by taking an AwaitPayDetailActivityModel from
 * modelProvider and passing it through the module's provideAwaitPayDetailActivityModel, which
 * returns it unchanged. Each get call asks the provider and the module again, and nothing is
 * cached in this class. create pairs a module with a provider, and the static proxy calls the
 * module method directly with a ready model.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AwaitPayDetailActivityContract;
import com.zenmetro.magicworkep.mvp.model.AwaitPayDetailActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AwaitPayDetailActivityModule_ProvideAwaitPayDetailActivityModelFactory
    implements Factory<AwaitPayDetailActivityContract.Model> {
  private final AwaitPayDetailActivityModule module;

  private final Provider<AwaitPayDetailActivityModel> modelProvider;

  public AwaitPayDetailActivityModule_ProvideAwaitPayDetailActivityModelFactory(
      AwaitPayDetailActivityModule module, Provider<AwaitPayDetailActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AwaitPayDetailActivityContract.Model get() {
    // A null result fails here with the given message rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideAwaitPayDetailActivityModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AwaitPayDetailActivityContract.Model> create(
      AwaitPayDetailActivityModule module, Provider<AwaitPayDetailActivityModel> modelProvider) {
    return new AwaitPayDetailActivityModule_ProvideAwaitPayDetailActivityModelFactory(
        module, modelProvider);
  }

  /**
   * This path skips the null check that get applies.
   */
  public static AwaitPayDetailActivityContract.Model proxyProvideAwaitPayDetailActivityModel(
      AwaitPayDetailActivityModule instance, AwaitPayDetailActivityModel model) {
    return instance.provideAwaitPayDetailActivityModel(model);
  }
}
