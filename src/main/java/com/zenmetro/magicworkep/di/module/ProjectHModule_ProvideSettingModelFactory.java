/*
 * Supplies the ProjectHContract.Model binding. get() obtains a ProjectHModel from the provider and
 * returns it through the module's provideSettingModel, keeping no instance between calls.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProjectHContract;
import com.zenmetro.magicworkep.mvp.model.ProjectHModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectHModule_ProvideSettingModelFactory implements Factory<ProjectHContract.Model> {
  private final ProjectHModule module;

  private final Provider<ProjectHModel> modelProvider;

  public ProjectHModule_ProvideSettingModelFactory(
      ProjectHModule module, Provider<ProjectHModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectHContract.Model get() {
    // The provider is asked before the module, and a null from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectHContract.Model> create(
      ProjectHModule module, Provider<ProjectHModel> modelProvider) {
    return new ProjectHModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link ProjectHModule#provideSettingModel(ProjectHModel)}. */
  public static ProjectHContract.Model proxyProvideSettingModel(
      ProjectHModule instance, ProjectHModel model) {
    // The static proxy uses a model supplied by the caller and applies no null check.
    return instance.provideSettingModel(model);
  }
}
