/*
 * Supplies ProjectSettingContract.View. get() returns the view that ProjectSettingModule received
 * in its constructor and throws a NullPointerException if that view is null. create wraps a module
 * in a new factory. The static proxy returns the same view without the check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProjectSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectSettingModule_ProvideProjectSettingViewFactory implements Factory<ProjectSettingContract.View> {
  private final ProjectSettingModule module;

  public ProjectSettingModule_ProvideProjectSettingViewFactory(
      ProjectSettingModule module) {
    this.module = module;
  }

  @Override
  public ProjectSettingContract.View get() {
    // Only the module is needed here, since provideProjectSettingView takes no arguments.
    return Preconditions.checkNotNull(
        module.provideProjectSettingView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectSettingContract.View> create(
      ProjectSettingModule module) {
    return new ProjectSettingModule_ProvideProjectSettingViewFactory(module);
  }

  /**
   * Proxies {@link ProjectSettingModule#provideProjectSettingView()}.
   */
  public static ProjectSettingContract.View proxyProvideProjectSettingView(
      ProjectSettingModule instance) {
    return instance.provideProjectSettingView();
  }
}
