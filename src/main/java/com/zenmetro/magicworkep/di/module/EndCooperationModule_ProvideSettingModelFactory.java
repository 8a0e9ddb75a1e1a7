/*
 * Serves EndCooperationContract.Model to Dagger by calling the module's provideSettingModel with
 * an EndCooperationModel drawn from the injected provider, then refusing a null result. create
 * builds the factory for a component. The static proxy runs the module method directly on a
 * supplied model, with no provider and no null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.EndCooperationContract;
import com.zenmetro.magicworkep.mvp.model.EndCooperationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EndCooperationModule_ProvideSettingModelFactory implements Factory<EndCooperationContract.Model> {
  private final EndCooperationModule module;

  private final Provider<EndCooperationModel> modelProvider;

  public EndCooperationModule_ProvideSettingModelFactory(EndCooperationModule module, Provider<EndCooperationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EndCooperationContract.Model get() {
    // The model is requested from the provider inside get() and not in the constructor, so
    // building the factory does not construct a model.
    return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EndCooperationContract.Model> create(EndCooperationModule module,
      Provider<EndCooperationModel> modelProvider) {
    return new EndCooperationModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link EndCooperationModule#provideSettingModel(EndCooperationModel)}.
   */
  public static EndCooperationContract.Model proxyProvideSettingModel(EndCooperationModule instance,
      EndCooperationModel model) {
    return instance.provideSettingModel(model);
  }
}
