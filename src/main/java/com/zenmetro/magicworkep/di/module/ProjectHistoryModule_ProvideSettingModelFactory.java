/*
 * Supplies the ProjectHistoryContract.Model binding to Dagger. get() pulls a ProjectHistoryModel
 * from the injected provider, hands it to the module's provideSettingModel and rejects a null
 * result. create builds a factory from a module and a provider. The static proxy calls the same
 * module method directly with a ready model, skipping both the provider and the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProjectHistoryContract;
import com.zenmetro.magicworkep.mvp.model.ProjectHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectHistoryModule_ProvideSettingModelFactory implements Factory<ProjectHistoryContract.Model> {
  private final ProjectHistoryModule module;

  private final Provider<ProjectHistoryModel> modelProvider;

  public ProjectHistoryModule_ProvideSettingModelFactory(
      ProjectHistoryModule module, Provider<ProjectHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectHistoryContract.Model get() {
    // A null result becomes a NullPointerException with this message, so null never reaches the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectHistoryContract.Model> create(
      ProjectHistoryModule module, Provider<ProjectHistoryModel> modelProvider) {
    return new ProjectHistoryModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ProjectHistoryModule#provideSettingModel(ProjectHistoryModel)}.
   */
  public static ProjectHistoryContract.Model proxyProvideSettingModel(
      ProjectHistoryModule instance, ProjectHistoryModel model) {
    return instance.provideSettingModel(model);
  }
}
