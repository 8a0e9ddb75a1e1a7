/*
 * Supplies the ProjectDetailFinishContract.View binding by returning the view the module holds,
 * asking the module again on each get() call.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProjectDetailFinishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectDetailFinishModule_ProvideSettingViewFactory implements Factory<ProjectDetailFinishContract.View> {
  private final ProjectDetailFinishModule module;

  public ProjectDetailFinishModule_ProvideSettingViewFactory(ProjectDetailFinishModule module) {
    this.module = module;
  }

  @Override
  public ProjectDetailFinishContract.View get() {
    // If the module was built with a null view, this throws NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectDetailFinishContract.View> create(
      ProjectDetailFinishModule module) {
    return new ProjectDetailFinishModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link ProjectDetailFinishModule#provideSettingView()}. */
  public static ProjectDetailFinishContract.View proxyProvideSettingView(
      ProjectDetailFinishModule instance) {
    // Returns the module's view directly, with none of the null checking that get() does.
    return instance.provideSettingView();
  }
}
