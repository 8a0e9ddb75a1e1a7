/*
 * Dagger factory for AddBankCardContract.Model. get() resolves an AddBankCardModel from
 * modelProvider and passes it to AddBankCardModule.provideAddBankCardModel, which returns it as
 * the contract type. create() pairs a module with the provider, and the static proxy runs the
 * module method on a caller-given model.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AddBankCardContract;
import com.zenmetro.magicworkep.mvp.model.AddBankCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddBankCardModule_ProvideAddBankCardModelFactory implements Factory<AddBankCardContract.Model> {
  private final AddBankCardModule module;

  private final Provider<AddBankCardModel> modelProvider;

  public AddBankCardModule_ProvideAddBankCardModelFactory(AddBankCardModule module,
      Provider<AddBankCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddBankCardContract.Model get() {
    // Provider first, then the module; a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideAddBankCardModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddBankCardContract.Model> create(AddBankCardModule module,
      Provider<AddBankCardModel> modelProvider) {
    return new AddBankCardModule_ProvideAddBankCardModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link AddBankCardModule#provideAddBankCardModel(AddBankCardModel)}.
   */
  public static AddBankCardContract.Model proxyProvideAddBankCardModel(AddBankCardModule instance,
      AddBankCardModel model) {
    // Same module call as get(), without the null check.
    return instance.provideAddBankCardModel(model);
  }
}
