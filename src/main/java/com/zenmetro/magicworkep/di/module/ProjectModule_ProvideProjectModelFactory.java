/*
 * Supplies ProjectContract.Model. get() resolves a ProjectModel through modelProvider, hands it to
 * the module's provideProjectModel, and throws a NullPointerException with the message below if
 * the module returns null. create builds the factory from a module and a provider. The static
 * proxy calls provideProjectModel directly on a model the caller already holds, with no null
 * check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProjectContract;
import com.zenmetro.magicworkep.mvp.model.ProjectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectModule_ProvideProjectModelFactory implements Factory<ProjectContract.Model> {
  private final ProjectModule module;

  private final Provider<ProjectModel> modelProvider;

  public ProjectModule_ProvideProjectModelFactory(
      ProjectModule module, Provider<ProjectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectContract.Model get() {
    // The provider is asked first, so the model exists before the module method runs.
    return Preconditions.checkNotNull(
        module.provideProjectModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectContract.Model> create(
      ProjectModule module, Provider<ProjectModel> modelProvider) {
    return new ProjectModule_ProvideProjectModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ProjectModule#provideProjectModel(ProjectModel)}.
   */
  public static ProjectContract.Model proxyProvideProjectModel(
      ProjectModule instance, ProjectModel model) {
    return instance.provideProjectModel(model);
  }
}
