/*
 * Dagger factory for WebNewContract.Model. get() takes a WebNewModel from modelProvider and
 * returns it through WebNewModule.provideSettingModel. The factory stores no instance, so every
 * get() asks the provider again. create builds the factory, and the static proxy accepts a model
 * directly.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WebNewContract;
import com.zenmetro.magicworkep.mvp.model.WebNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebNewModule_ProvideSettingModelFactory implements Factory<WebNewContract.Model> {
  private final WebNewModule module;

  private final Provider<WebNewModel> modelProvider;

  public WebNewModule_ProvideSettingModelFactory(WebNewModule module,
      Provider<WebNewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebNewContract.Model get() {
    // A null result becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebNewContract.Model> create(WebNewModule module,
      Provider<WebNewModel> modelProvider) {
    return new WebNewModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link WebNewModule#provideSettingModel(WebNewModel)}. */
  public static WebNewContract.Model proxyProvideSettingModel(WebNewModule instance,
      WebNewModel model) {
    return instance.provideSettingModel(model);
  }
}
