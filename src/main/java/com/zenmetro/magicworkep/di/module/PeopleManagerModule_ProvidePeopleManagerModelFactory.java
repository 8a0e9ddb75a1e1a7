/*
 * Provides PeopleManagerContract.Model: get() obtains a PeopleManagerModel from modelProvider,
 * runs it through PeopleManagerModule.providePeopleManagerModel, which returns it unchanged, and
 * throws NullPointerException when the result is null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PeopleManagerContract;
import com.zenmetro.magicworkep.mvp.model.PeopleManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PeopleManagerModule_ProvidePeopleManagerModelFactory implements Factory<PeopleManagerContract.Model> {
  private final PeopleManagerModule module;

  // Asked once per get(); whether the same model comes back each time is up to this provider.
  private final Provider<PeopleManagerModel> modelProvider;

  public PeopleManagerModule_ProvidePeopleManagerModelFactory(PeopleManagerModule module,
      Provider<PeopleManagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PeopleManagerContract.Model get() {
    // Provider first, module second, check last; a null can only originate in modelProvider
    // because the module returns its argument.
    return Preconditions.checkNotNull(module.providePeopleManagerModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PeopleManagerContract.Model> create(PeopleManagerModule module,
      Provider<PeopleManagerModel> modelProvider) {
    return new PeopleManagerModule_ProvidePeopleManagerModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link PeopleManagerModule#providePeopleManagerModel(PeopleManagerModel)}.
   */
  public static PeopleManagerContract.Model proxyProvidePeopleManagerModel(
      PeopleManagerModule instance, PeopleManagerModel model) {
    // Bypasses the null check of get().
    return instance.providePeopleManagerModel(model);
  }
}
