/*
 * Supplies HomeContract.Model by resolving a HomeModel from its provider and passing it to
 * HomeModule.provideHomeModel. That method's return value becomes the contract binding. create()
 * wraps a module and provider, and the static proxy performs the same call with a model already
 * built.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.HomeContract;
import com.zenmetro.magicworkep.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeModelFactory implements Factory<HomeContract.Model> {
  private final HomeModule module;

  private final Provider<HomeModel> modelProvider;

  public HomeModule_ProvideHomeModelFactory(HomeModule module,
      Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.Model get() {
    // The provider is queried once per get() to obtain the argument. A null from the module
    // becomes a NullPointerException.
    return Preconditions.checkNotNull(module.provideHomeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeContract.Model> create(HomeModule module,
      Provider<HomeModel> modelProvider) {
    return new HomeModule_ProvideHomeModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link HomeModule#provideHomeModel(HomeModel)}.
   */
  public static HomeContract.Model proxyProvideHomeModel(HomeModule instance, HomeModel model) {
    return instance.provideHomeModel(model);
  }
}
