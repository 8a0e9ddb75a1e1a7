/*
 * Supplies CreateWorkProjectSuccessContract's Model to Dagger. get pulls a
 * CreateWorkProjectSuccessModel from modelProvider, passes it to the module's provide method and
 * null-checks the result. The module and provider are fixed at construction, and create is the
 * static entry that builds the factory.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CreateWorkProjectSuccessContract;
import com.zenmetro.magicworkep.mvp.model.CreateWorkProjectSuccessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateWorkProjectSuccessModule_ProvideCreateWorkProjectSuccessModelFactory implements Factory<CreateWorkProjectSuccessContract.Model> {
  private final CreateWorkProjectSuccessModule module;

  private final Provider<CreateWorkProjectSuccessModel> modelProvider;

  public CreateWorkProjectSuccessModule_ProvideCreateWorkProjectSuccessModelFactory(
      CreateWorkProjectSuccessModule module, Provider<CreateWorkProjectSuccessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateWorkProjectSuccessContract.Model get() {
    // modelProvider.get() runs on every get call, so whether the same model comes back depends on
    // that provider's scoping, not on this class.
    return Preconditions.checkNotNull(
        module.provideCreateWorkProjectSuccessModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateWorkProjectSuccessContract.Model> create(
      CreateWorkProjectSuccessModule module, Provider<CreateWorkProjectSuccessModel> modelProvider) {
    return new CreateWorkProjectSuccessModule_ProvideCreateWorkProjectSuccessModelFactory(module, modelProvider);
  }

  public static CreateWorkProjectSuccessContract.Model proxyProvideCreateWorkProjectSuccessModel(
      CreateWorkProjectSuccessModule instance, CreateWorkProjectSuccessModel model) {
    return instance.provideCreateWorkProjectSuccessModel(model);
  }
}
