/*
 * Supplies PeopleJoinContract.Model: get() takes a PeopleJoinModel from modelProvider, passes it
 * to PeopleJoinModule.providePeopleManagerModel, which returns it unchanged, and throws
 * NullPointerException if the outcome is null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PeopleJoinContract;
import com.zenmetro.magicworkep.mvp.model.PeopleJoinModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PeopleJoinModule_ProvidePeopleManagerModelFactory implements Factory<PeopleJoinContract.Model> {
  private final PeopleJoinModule module;

  // Consulted on every get(); this factory holds no model itself.
  private final Provider<PeopleJoinModel> modelProvider;

  public PeopleJoinModule_ProvidePeopleManagerModelFactory(PeopleJoinModule module,
      Provider<PeopleJoinModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PeopleJoinContract.Model get() {
    // Since the module returns its argument, a null here traces back to modelProvider.
    return Preconditions.checkNotNull(module.providePeopleManagerModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PeopleJoinContract.Model> create(PeopleJoinModule module,
      Provider<PeopleJoinModel> modelProvider) {
    return new PeopleJoinModule_ProvidePeopleManagerModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link PeopleJoinModule#providePeopleManagerModel(PeopleJoinModel)}.
   */
  public static PeopleJoinContract.Model proxyProvidePeopleManagerModel(PeopleJoinModule instance,
      PeopleJoinModel model) {
    // Same call with no null check, so a null model is returned as is.
    return instance.providePeopleManagerModel(model);
  }
}
