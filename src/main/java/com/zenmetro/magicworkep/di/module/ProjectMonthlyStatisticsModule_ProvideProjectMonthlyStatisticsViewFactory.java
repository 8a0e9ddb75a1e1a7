/*
 * Supplies ProjectMonthlyStatisticsContract.View. Each get() returns the view that
 * ProjectMonthlyStatisticsModule stored from its constructor and throws a NullPointerException if
 * that view is null. create wraps a module in a new factory. The static proxy returns the same
 * view without the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProjectMonthlyStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectMonthlyStatisticsModule_ProvideProjectMonthlyStatisticsViewFactory implements Factory<ProjectMonthlyStatisticsContract.View> {
  private final ProjectMonthlyStatisticsModule module;

  public ProjectMonthlyStatisticsModule_ProvideProjectMonthlyStatisticsViewFactory(
      ProjectMonthlyStatisticsModule module) {
    this.module = module;
  }

  @Override
  public ProjectMonthlyStatisticsContract.View get() {
    // No provider is held because the module method takes no arguments; the result depends only on
    // the view the module stored.
    return Preconditions.checkNotNull(
        module.provideProjectMonthlyStatisticsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectMonthlyStatisticsContract.View> create(
      ProjectMonthlyStatisticsModule module) {
    return new ProjectMonthlyStatisticsModule_ProvideProjectMonthlyStatisticsViewFactory(module);
  }

  /**
   * Proxies {@link ProjectMonthlyStatisticsModule#provideProjectMonthlyStatisticsView()}.
   */
  public static ProjectMonthlyStatisticsContract.View proxyProvideProjectMonthlyStatisticsView(
      ProjectMonthlyStatisticsModule instance) {
    return instance.provideProjectMonthlyStatisticsView();
  }
}
