/*
 * Supplies IssuingBankContract.Model to Dagger. get obtains an IssuingBankModel from
 * modelProvider, passes it to the module's provideIssuingBankModel and returns what comes back.
 * create builds the factory, and the proxy calls the module method directly.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.IssuingBankContract;
import com.zenmetro.magicworkep.mvp.model.IssuingBankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IssuingBankModule_ProvideIssuingBankModelFactory implements Factory<IssuingBankContract.Model> {
  private final IssuingBankModule module;

  private final Provider<IssuingBankModel> modelProvider;

  public IssuingBankModule_ProvideIssuingBankModelFactory(IssuingBankModule module,
      Provider<IssuingBankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IssuingBankContract.Model get() {
    // modelProvider is queried on each call, so any reuse of the model depends on the provider's
    // scoping. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideIssuingBankModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IssuingBankContract.Model> create(IssuingBankModule module,
      Provider<IssuingBankModel> modelProvider) {
    return new IssuingBankModule_ProvideIssuingBankModelFactory(module, modelProvider);
  }

  /**
   * Performs the same module call as get, but skips the null check.
   */
  public static IssuingBankContract.Model proxyProvideIssuingBankModel(IssuingBankModule instance,
      IssuingBankModel model) {
    return instance.provideIssuingBankModel(model);
  }
}
