/*
 * Dagger Factory for MainSearchContract.Model: it stores a MainSearchModule and a Provider of
 * MainSearchModel, and on get() takes a model from the provider, hands it to
 * provideMainSearchModel and returns the result. The static proxy runs only the module call, for a
 * model supplied by the caller.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.MainSearchContract;
import com.zenmetro.magicworkep.mvp.model.MainSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainSearchModule_ProvideMainSearchModelFactory implements Factory<MainSearchContract.Model> {
  private final MainSearchModule module;

  private final Provider<MainSearchModel> modelProvider;

  public MainSearchModule_ProvideMainSearchModelFactory(MainSearchModule module,
      Provider<MainSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainSearchContract.Model get() {
    // Every call asks the provider again; a null return from the module throws
    // NullPointerException rather than reaching the presenter.
    return Preconditions.checkNotNull(module.provideMainSearchModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainSearchContract.Model> create(MainSearchModule module,
      Provider<MainSearchModel> modelProvider) {
    return new MainSearchModule_ProvideMainSearchModelFactory(module, modelProvider);
  }

  /** Proxies {@link MainSearchModule#provideMainSearchModel(MainSearchModel)}. */
  public static MainSearchContract.Model proxyProvideMainSearchModel(MainSearchModule instance,
      MainSearchModel model) {
    return instance.provideMainSearchModel(model);
  }
}
