/*
 * Supplies the ProjectDesContract.View binding by returning the view held by the module, asking
 * the module again on every get() call.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProjectDesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectDesModule_ProvideSettingViewFactory implements Factory<ProjectDesContract.View> {
  private final ProjectDesModule module;

  public ProjectDesModule_ProvideSettingViewFactory(ProjectDesModule module) {
    this.module = module;
  }

  @Override
  public ProjectDesContract.View get() {
    // Fails with NullPointerException and the message below if the module was given a null view.
    return Preconditions.checkNotNull(
        module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectDesContract.View> create(ProjectDesModule module) {
    return new ProjectDesModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link ProjectDesModule#provideSettingView()}. */
  public static ProjectDesContract.View proxyProvideSettingView(ProjectDesModule instance) {
    // Returns the module's view directly, skipping the null check in get().
    return instance.provideSettingView();
  }
}
