/*
 * Supplies the ProjectDesContract.Model binding. get() takes a ProjectDesModel from the provider,
 * passes it through the module's provideSettingModel and returns the result. Nothing is cached
 * here, so each get() call repeats that chain.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProjectDesContract;
import com.zenmetro.magicworkep.mvp.model.ProjectDesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectDesModule_ProvideSettingModelFactory implements Factory<ProjectDesContract.Model> {
  private final ProjectDesModule module;

  private final Provider<ProjectDesModel> modelProvider;

  public ProjectDesModule_ProvideSettingModelFactory(
      ProjectDesModule module, Provider<ProjectDesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectDesContract.Model get() {
    // The provider is called before the module method, and a null return throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectDesContract.Model> create(
      ProjectDesModule module, Provider<ProjectDesModel> modelProvider) {
    return new ProjectDesModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link ProjectDesModule#provideSettingModel(ProjectDesModel)}. */
  public static ProjectDesContract.Model proxyProvideSettingModel(
      ProjectDesModule instance, ProjectDesModel model) {
    // The static proxy runs the same module call with a model supplied by the caller and applies
    // no null check.
    return instance.provideSettingModel(model);
  }
}
