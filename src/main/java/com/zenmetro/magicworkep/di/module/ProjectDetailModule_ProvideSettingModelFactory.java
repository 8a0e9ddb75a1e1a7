/*
 * Supplies the ProjectDetailContract.Model binding. get() takes a ProjectDetailModel from the
 * provider, passes it through the module's provideSettingModel and returns the result as the
 * contract type. Only the module and the provider are held, so nothing is reused between calls.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProjectDetailContract;
import com.zenmetro.magicworkep.mvp.model.ProjectDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectDetailModule_ProvideSettingModelFactory implements Factory<ProjectDetailContract.Model> {
  private final ProjectDetailModule module;

  private final Provider<ProjectDetailModel> modelProvider;

  public ProjectDetailModule_ProvideSettingModelFactory(
      ProjectDetailModule module, Provider<ProjectDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectDetailContract.Model get() {
    // The provider runs before the module method, and a null return throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectDetailContract.Model> create(
      ProjectDetailModule module, Provider<ProjectDetailModel> modelProvider) {
    return new ProjectDetailModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link ProjectDetailModule#provideSettingModel(ProjectDetailModel)}. */
  public static ProjectDetailContract.Model proxyProvideSettingModel(
      ProjectDetailModule instance, ProjectDetailModel model) {
    // Takes the model from the caller instead of a provider and skips the null check.
    return instance.provideSettingModel(model);
  }
}
