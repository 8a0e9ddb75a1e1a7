/*
 * Supplies ProjectInfoContract.Model. get() takes a ProjectInfoModel from modelProvider and passes
 * it through the module's provideProjectInfoModel, which returns the same object, so the contract
 * binding is the concrete model. A null result raises a NullPointerException with the message
 * below. The static proxy calls the module directly, without the provider or the check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProjectInfoContract;
import com.zenmetro.magicworkep.mvp.model.ProjectInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectInfoModule_ProvideProjectInfoModelFactory implements Factory<ProjectInfoContract.Model> {
  private final ProjectInfoModule module;

  /**
   * Source of the concrete model; each get() asks it once, before the module method runs.
   */
  private final Provider<ProjectInfoModel> modelProvider;

  public ProjectInfoModule_ProvideProjectInfoModelFactory(
      ProjectInfoModule module, Provider<ProjectInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectInfoContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideProjectInfoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectInfoContract.Model> create(
      ProjectInfoModule module, Provider<ProjectInfoModel> modelProvider) {
    return new ProjectInfoModule_ProvideProjectInfoModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ProjectInfoModule#provideProjectInfoModel(ProjectInfoModel)}.
   */
  public static ProjectInfoContract.Model proxyProvideProjectInfoModel(
      ProjectInfoModule instance, ProjectInfoModel model) {
    return instance.provideProjectInfoModel(model);
  }
}
