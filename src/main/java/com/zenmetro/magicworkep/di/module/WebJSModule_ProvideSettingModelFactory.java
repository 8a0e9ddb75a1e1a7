/*
 * Dagger factory for WebJSContract.Model. get() obtains a WebJSModel from modelProvider and
 * returns it through WebJSModule.provideSettingModel. Nothing is cached, so each get() asks the
 * provider again. create builds the factory, and the static proxy takes the model directly.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WebJSContract;
import com.zenmetro.magicworkep.mvp.model.WebJSModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebJSModule_ProvideSettingModelFactory implements Factory<WebJSContract.Model> {
  private final WebJSModule module;

  private final Provider<WebJSModel> modelProvider;

  public WebJSModule_ProvideSettingModelFactory(WebJSModule module,
      Provider<WebJSModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebJSContract.Model get() {
    // A null result raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebJSContract.Model> create(WebJSModule module,
      Provider<WebJSModel> modelProvider) {
    return new WebJSModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link WebJSModule#provideSettingModel(WebJSModel)}. */
  public static WebJSContract.Model proxyProvideSettingModel(WebJSModule instance,
      WebJSModel model) {
    return instance.provideSettingModel(model);
  }
}
