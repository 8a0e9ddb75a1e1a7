/*
 * Supplies the ProjectCollectedListContract.Model binding. get() pulls a ProjectCollectedListModel
 * from the injected provider and hands it to the module's provideSettingModel, which returns it as
 * the contract type. Only the module and the provider are kept, so every get() call repeats both
 * steps and no instance is stored between calls.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProjectCollectedListContract;
import com.zenmetro.magicworkep.mvp.model.ProjectCollectedListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectCollectedListModule_ProvideSettingModelFactory implements Factory<ProjectCollectedListContract.Model> {
  private final ProjectCollectedListModule module;

  private final Provider<ProjectCollectedListModel> modelProvider;

  public ProjectCollectedListModule_ProvideSettingModelFactory(
      ProjectCollectedListModule module, Provider<ProjectCollectedListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectCollectedListContract.Model get() {
    // The provider is asked first and the module second. If the module returns null, Preconditions
    // throws NullPointerException with the message below, so null never reaches an injection site.
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectCollectedListContract.Model> create(
      ProjectCollectedListModule module, Provider<ProjectCollectedListModel> modelProvider) {
    return new ProjectCollectedListModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link ProjectCollectedListModule#provideSettingModel(ProjectCollectedListModel)}. */
  public static ProjectCollectedListContract.Model proxyProvideSettingModel(
      ProjectCollectedListModule instance, ProjectCollectedListModel model) {
    return instance.provideSettingModel(model);
  }
}
