/*
 * Supplies ProjectSettingContract.Model. get() takes a ProjectSettingModel from modelProvider and
 * runs it through ProjectSettingModule.provideProjectSettingModel, which returns it unchanged. A
 * null result throws a NullPointerException with the message below. create pairs a module with a
 * provider. The static proxy calls the module method on a caller-supplied model, without the
 * provider or the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProjectSettingContract;
import com.zenmetro.magicworkep.mvp.model.ProjectSettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectSettingModule_ProvideProjectSettingModelFactory implements Factory<ProjectSettingContract.Model> {
  private final ProjectSettingModule module;

  /**
   * Asked for a model once per get() call, before the module method runs.
   */
  private final Provider<ProjectSettingModel> modelProvider;

  public ProjectSettingModule_ProvideProjectSettingModelFactory(
      ProjectSettingModule module, Provider<ProjectSettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectSettingContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideProjectSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectSettingContract.Model> create(
      ProjectSettingModule module, Provider<ProjectSettingModel> modelProvider) {
    return new ProjectSettingModule_ProvideProjectSettingModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ProjectSettingModule#provideProjectSettingModel(ProjectSettingModel)}.
   */
  public static ProjectSettingContract.Model proxyProvideProjectSettingModel(
      ProjectSettingModule instance, ProjectSettingModel model) {
    return instance.provideProjectSettingModel(model);
  }
}
