/*
 * Supplies the ProjectCollectedListContract.View binding by asking the module for the view it was
 * built with, once for each get() call.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProjectCollectedListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectCollectedListModule_ProvideSettingViewFactory implements Factory<ProjectCollectedListContract.View> {
  private final ProjectCollectedListModule module;

  public ProjectCollectedListModule_ProvideSettingViewFactory(ProjectCollectedListModule module) {
    this.module = module;
  }

  @Override
  public ProjectCollectedListContract.View get() {
    // A null view, such as one from a module constructed with null, stops here with a
    // NullPointerException that carries the message below.
    return Preconditions.checkNotNull(
        module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectCollectedListContract.View> create(
      ProjectCollectedListModule module) {
    return new ProjectCollectedListModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link ProjectCollectedListModule#provideSettingView()}. */
  public static ProjectCollectedListContract.View proxyProvideSettingView(
      ProjectCollectedListModule instance) {
    // This static path returns the module's result directly, without the null check that get()
    // applies.
    return instance.provideSettingView();
  }
}
