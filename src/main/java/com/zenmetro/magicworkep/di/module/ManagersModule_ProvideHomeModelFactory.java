/*
 * Dagger Factory for ManagersContract.Model that holds a ManagersModule and a Provider of
 * ManagersModel. get() takes a model from the provider, passes it to provideHomeModel and returns
 * it; proxyProvideHomeModel does the module call alone for a model the caller passes in.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ManagersContract;
import com.zenmetro.magicworkep.mvp.model.ManagersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagersModule_ProvideHomeModelFactory implements Factory<ManagersContract.Model> {
  private final ManagersModule module;

  private final Provider<ManagersModel> modelProvider;

  public ManagersModule_ProvideHomeModelFactory(ManagersModule module,
      Provider<ManagersModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ManagersContract.Model get() {
    // The provider is called before the module, on every get(); a null result throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideHomeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ManagersContract.Model> create(ManagersModule module,
      Provider<ManagersModel> modelProvider) {
    return new ManagersModule_ProvideHomeModelFactory(module, modelProvider);
  }

  /** Proxies {@link ManagersModule#provideHomeModel(ManagersModel)}. */
  public static ManagersContract.Model proxyProvideHomeModel(ManagersModule instance,
      ManagersModel model) {
    return instance.provideHomeModel(model);
  }
}
