/*
 * Supplies ProjectMonthlyStatisticsContract.Model. get() obtains a ProjectMonthlyStatisticsModel
 * from modelProvider and passes it to the module's provideProjectMonthlyStatisticsModel, which
 * returns the same object. A null result throws a NullPointerException with the message below.
 * create builds a factory from a module and a provider. The static proxy calls the module method
 * directly on a caller-supplied model, skipping the provider and the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProjectMonthlyStatisticsContract;
import com.zenmetro.magicworkep.mvp.model.ProjectMonthlyStatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectMonthlyStatisticsModule_ProvideProjectMonthlyStatisticsModelFactory implements Factory<ProjectMonthlyStatisticsContract.Model> {
  private final ProjectMonthlyStatisticsModule module;

  /**
   * Consulted once per get(), before the module method is called.
   */
  private final Provider<ProjectMonthlyStatisticsModel> modelProvider;

  public ProjectMonthlyStatisticsModule_ProvideProjectMonthlyStatisticsModelFactory(
      ProjectMonthlyStatisticsModule module,
      Provider<ProjectMonthlyStatisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectMonthlyStatisticsContract.Model get() {
    // A null model fails immediately at the injection point instead of surfacing later in the code
    // that uses it.
    return Preconditions.checkNotNull(
        module.provideProjectMonthlyStatisticsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectMonthlyStatisticsContract.Model> create(
      ProjectMonthlyStatisticsModule module,
      Provider<ProjectMonthlyStatisticsModel> modelProvider) {
    return new ProjectMonthlyStatisticsModule_ProvideProjectMonthlyStatisticsModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ProjectMonthlyStatisticsModule#provideProjectMonthlyStatisticsModel(ProjectMonthlyStatisticsModel)}.
   */
  public static ProjectMonthlyStatisticsContract.Model proxyProvideProjectMonthlyStatisticsModel(
      ProjectMonthlyStatisticsModule instance, ProjectMonthlyStatisticsModel model) {
    return instance.provideProjectMonthlyStatisticsModel(model);
  }
}
