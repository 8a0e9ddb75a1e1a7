/*
 * Dagger factory that supplies AboutUsContract.Model by taking an AboutUsModel from its provider
 * and passing it through AboutUsModule.provideAboutUsModel. The component calls get(), which
 * builds the model each time it runs; create() wraps a module and provider into a factory. The
 * static proxy calls the module method directly, without the null check that get() applies.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AboutUsContract;
import com.zenmetro.magicworkep.mvp.model.AboutUsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutUsModule_ProvideAboutUsModelFactory implements Factory<AboutUsContract.Model> {
  private final AboutUsModule module;

  private final Provider<AboutUsModel> modelProvider;

  public AboutUsModule_ProvideAboutUsModelFactory(AboutUsModule module,
      Provider<AboutUsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutUsContract.Model get() {
    // The provider is resolved first, then the module maps it to the contract type; a null result
    // throws NullPointerException with this message instead of reaching the presenter.
    return Preconditions.checkNotNull(module.provideAboutUsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutUsContract.Model> create(AboutUsModule module,
      Provider<AboutUsModel> modelProvider) {
    return new AboutUsModule_ProvideAboutUsModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link AboutUsModule#provideAboutUsModel(AboutUsModel)}.
   */
  public static AboutUsContract.Model proxyProvideAboutUsModel(AboutUsModule instance,
      AboutUsModel model) {
    // Plain pass-through with no null check, unlike get().
    return instance.provideAboutUsModel(model);
  }
}
