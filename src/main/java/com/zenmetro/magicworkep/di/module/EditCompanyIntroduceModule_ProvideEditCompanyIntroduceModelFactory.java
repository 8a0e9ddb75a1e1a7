/*
 * Supplies EditCompanyIntroduceContract's Model to Dagger. get pulls an EditCompanyIntroduceModel
 * from modelProvider and passes it through provideEditCompanyIntroduceModel, which returns it
 * unchanged, then null-checks the result. create is the static builder for the factory.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.EditCompanyIntroduceContract;
import com.zenmetro.magicworkep.mvp.model.EditCompanyIntroduceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditCompanyIntroduceModule_ProvideEditCompanyIntroduceModelFactory implements Factory<EditCompanyIntroduceContract.Model> {
  private final EditCompanyIntroduceModule module;

  /**
   * Kept as a Provider, so no model is built until get runs, and each get asks it again.
   */
  private final Provider<EditCompanyIntroduceModel> modelProvider;

  public EditCompanyIntroduceModule_ProvideEditCompanyIntroduceModelFactory(
      EditCompanyIntroduceModule module, Provider<EditCompanyIntroduceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditCompanyIntroduceContract.Model get() {
    return Preconditions.checkNotNull(module.provideEditCompanyIntroduceModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditCompanyIntroduceContract.Model> create(
      EditCompanyIntroduceModule module, Provider<EditCompanyIntroduceModel> modelProvider) {
    return new EditCompanyIntroduceModule_ProvideEditCompanyIntroduceModelFactory(module, modelProvider);
  }

  /**
   * Direct call with a ready model, skipping the provider and the null check.
   */
  public static EditCompanyIntroduceContract.Model proxyProvideEditCompanyIntroduceModel(
      EditCompanyIntroduceModule instance, EditCompanyIntroduceModel model) {
    return instance.provideEditCompanyIntroduceModel(model);
  }
}
