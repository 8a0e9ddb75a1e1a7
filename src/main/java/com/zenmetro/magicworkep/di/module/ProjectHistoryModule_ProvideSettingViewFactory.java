/*
 * Supplies the ProjectHistoryContract.View binding. Each get() asks the held module for its view
 * and throws a NullPointerException if the result is null. The static proxy makes the same call
 * without the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProjectHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectHistoryModule_ProvideSettingViewFactory implements Factory<ProjectHistoryContract.View> {
  private final ProjectHistoryModule module;

  public ProjectHistoryModule_ProvideSettingViewFactory(
      ProjectHistoryModule module) {
    this.module = module;
  }

  @Override
  public ProjectHistoryContract.View get() {
    // No provider is involved here, so the module's method alone decides the result.
    return Preconditions.checkNotNull(
        module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectHistoryContract.View> create(
      ProjectHistoryModule module) {
    return new ProjectHistoryModule_ProvideSettingViewFactory(module);
  }

  /**
   * Proxies {@link ProjectHistoryModule#provideSettingView()}.
   */
  public static ProjectHistoryContract.View proxyProvideSettingView(
      ProjectHistoryModule instance) {
    return instance.provideSettingView();
  }
}
