/*
 * Supplies ProjectWorkHistoryContract.Model to Dagger. Each get() first asks modelProvider for a
 * ProjectWorkHistoryModel, then passes it through the module's provideProjectWorkHistoryModel and
 * returns the result. A null result throws from checkNotNull with the shown message rather than
 * reaching whoever injected it. The static create builds the same factory, and the proxy makes the
 * same module call without the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProjectWorkHistoryContract;
import com.zenmetro.magicworkep.mvp.model.ProjectWorkHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectWorkHistoryModule_ProvideProjectWorkHistoryModelFactory implements Factory<ProjectWorkHistoryContract.Model> {
  private final ProjectWorkHistoryModule module;

  /**
   * Read once per get(), so whether repeated calls share one model depends on how this provider
   * was built.
   */
  private final Provider<ProjectWorkHistoryModel> modelProvider;

  public ProjectWorkHistoryModule_ProvideProjectWorkHistoryModelFactory(ProjectWorkHistoryModule module, Provider<ProjectWorkHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectWorkHistoryContract.Model get() {
    return Preconditions.checkNotNull(module.provideProjectWorkHistoryModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectWorkHistoryContract.Model> create(ProjectWorkHistoryModule module, Provider<ProjectWorkHistoryModel> modelProvider) {
    return new ProjectWorkHistoryModule_ProvideProjectWorkHistoryModelFactory(module, modelProvider);
  }

  /** Proxies {@link ProjectWorkHistoryModule#provideProjectWorkHistoryModel(ProjectWorkHistoryModel)}. */
  public static ProjectWorkHistoryContract.Model proxyProvideProjectWorkHistoryModel(ProjectWorkHistoryModule instance, ProjectWorkHistoryModel model) {
    // Unlike get(), this returns the module's result unchecked, so a null passes straight through.
    return instance.provideProjectWorkHistoryModel(model);
  }
}
