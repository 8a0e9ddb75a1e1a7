/*
 * Supplies FindTeamContract.Model by taking a FindTeamModel from its provider and routing it
 * through FindTeamModule.provideSettingModel, which returns it as is. The static proxy makes the
 * same call with a model the caller already holds.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.FindTeamContract;
import com.zenmetro.magicworkep.mvp.model.FindTeamModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindTeamModule_ProvideSettingModelFactory implements Factory<FindTeamContract.Model> {
  private final FindTeamModule module;

  /**
   * The model provider is queried once per get(). Any reuse of one FindTeamModel instance comes
   * from that provider, not from this class.
   */
  private final Provider<FindTeamModel> modelProvider;

  public FindTeamModule_ProvideSettingModelFactory(FindTeamModule module,
      Provider<FindTeamModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FindTeamContract.Model get() {
    // The module method returns its argument, so a null here means the model provider itself
    // returned null. checkNotNull then throws with the message shown.
    return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindTeamContract.Model> create(FindTeamModule module,
      Provider<FindTeamModel> modelProvider) {
    return new FindTeamModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link FindTeamModule#provideSettingModel(FindTeamModel)}.
   */
  public static FindTeamContract.Model proxyProvideSettingModel(FindTeamModule instance,
      FindTeamModel model) {
    return instance.provideSettingModel(model);
  }
}
