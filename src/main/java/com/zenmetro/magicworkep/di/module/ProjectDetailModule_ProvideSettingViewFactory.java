/*
 * Supplies the ProjectDetailContract.View binding by returning the view stored in the module, once
 * for each get() call.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProjectDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectDetailModule_ProvideSettingViewFactory implements Factory<ProjectDetailContract.View> {
  private final ProjectDetailModule module;

  public ProjectDetailModule_ProvideSettingViewFactory(ProjectDetailModule module) {
    this.module = module;
  }

  @Override
  public ProjectDetailContract.View get() {
    // Throws NullPointerException with the message below when the module was built with a null
    // view.
    return Preconditions.checkNotNull(
        module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectDetailContract.View> create(ProjectDetailModule module) {
    return new ProjectDetailModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link ProjectDetailModule#provideSettingView()}. */
  public static ProjectDetailContract.View proxyProvideSettingView(ProjectDetailModule instance) {
    // Returns the module's view directly, skipping the null check in get().
    return instance.provideSettingView();
  }
}
