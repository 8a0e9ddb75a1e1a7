/*
 * Supplies the ProjectHContract.View binding by returning the module's stored view on each get()
 * call.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProjectHContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectHModule_ProvideSettingViewFactory implements Factory<ProjectHContract.View> {
  private final ProjectHModule module;

  public ProjectHModule_ProvideSettingViewFactory(ProjectHModule module) {
    this.module = module;
  }

  @Override
  public ProjectHContract.View get() {
    // Throws NullPointerException with the message below if the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectHContract.View> create(ProjectHModule module) {
    return new ProjectHModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link ProjectHModule#provideSettingView()}. */
  public static ProjectHContract.View proxyProvideSettingView(ProjectHModule instance) {
    // Returns the module's view as is, without the null check that get() applies.
    return instance.provideSettingView();
  }
}
