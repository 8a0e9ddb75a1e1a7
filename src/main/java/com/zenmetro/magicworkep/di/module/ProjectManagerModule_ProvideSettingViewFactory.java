/*
 * Supplies ProjectManagerContract.View. get() returns whatever view ProjectManagerModule received
 * in its constructor and fails fast with a NullPointerException if that view is null. The static
 * proxy reads the same value with no null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProjectManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectManagerModule_ProvideSettingViewFactory implements Factory<ProjectManagerContract.View> {
  private final ProjectManagerModule module;

  public ProjectManagerModule_ProvideSettingViewFactory(
      ProjectManagerModule module) {
    this.module = module;
  }

  @Override
  public ProjectManagerContract.View get() {
    // No provider is held, since provideSettingView takes no arguments.
    return Preconditions.checkNotNull(
        module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectManagerContract.View> create(
      ProjectManagerModule module) {
    return new ProjectManagerModule_ProvideSettingViewFactory(module);
  }

  /**
   * Proxies {@link ProjectManagerModule#provideSettingView()}.
   */
  public static ProjectManagerContract.View proxyProvideSettingView(
      ProjectManagerModule instance) {
    return instance.provideSettingView();
  }
}
