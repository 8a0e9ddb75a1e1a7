/*
 * Supplies EditCompanyBaseContract's Model to Dagger. get draws an EditCompanyBaseModel from
 * modelProvider, passes it to provideEditCompanyBaseModel and null-checks the result. create
 * builds the factory from a module and a provider.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.EditCompanyBaseContract;
import com.zenmetro.magicworkep.mvp.model.EditCompanyBaseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditCompanyBaseModule_ProvideEditCompanyBaseModelFactory implements Factory<EditCompanyBaseContract.Model> {
  private final EditCompanyBaseModule module;

  private final Provider<EditCompanyBaseModel> modelProvider;

  public EditCompanyBaseModule_ProvideEditCompanyBaseModelFactory(EditCompanyBaseModule module,
      Provider<EditCompanyBaseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditCompanyBaseContract.Model get() {
    // The module returns its argument unchanged, so a null can only come from modelProvider, and
    // it is rejected here with NullPointerException.
    return Preconditions.checkNotNull(module.provideEditCompanyBaseModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditCompanyBaseContract.Model> create(EditCompanyBaseModule module,
      Provider<EditCompanyBaseModel> modelProvider) {
    return new EditCompanyBaseModule_ProvideEditCompanyBaseModelFactory(module, modelProvider);
  }

  /**
   * Skips both the provider and the null check.
   */
  public static EditCompanyBaseContract.Model proxyProvideEditCompanyBaseModel(
      EditCompanyBaseModule instance, EditCompanyBaseModel model) {
    return instance.provideEditCompanyBaseModel(model);
  }
}
