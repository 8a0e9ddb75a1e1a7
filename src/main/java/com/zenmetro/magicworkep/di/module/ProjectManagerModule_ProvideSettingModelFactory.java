/*
 * Supplies ProjectManagerContract.Model. get() takes a ProjectManagerModel from modelProvider and
 * passes it to ProjectManagerModule.provideSettingModel, which returns it unchanged. A null result
 * throws a NullPointerException with the message below. create pairs a module with a provider. The
 * static proxy calls provideSettingModel with a model the caller supplies, bypassing both the
 * provider and the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProjectManagerContract;
import com.zenmetro.magicworkep.mvp.model.ProjectManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectManagerModule_ProvideSettingModelFactory implements Factory<ProjectManagerContract.Model> {
  private final ProjectManagerModule module;

  /**
   * Queried once per get() call, before the module method runs.
   */
  private final Provider<ProjectManagerModel> modelProvider;

  public ProjectManagerModule_ProvideSettingModelFactory(
      ProjectManagerModule module, Provider<ProjectManagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectManagerContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectManagerContract.Model> create(
      ProjectManagerModule module, Provider<ProjectManagerModel> modelProvider) {
    return new ProjectManagerModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ProjectManagerModule#provideSettingModel(ProjectManagerModel)}.
   */
  public static ProjectManagerContract.Model proxyProvideSettingModel(
      ProjectManagerModule instance, ProjectManagerModel model) {
    return instance.provideSettingModel(model);
  }
}
