/*
 * Supplies the ProjectDetail2Contract.View binding by returning the module's stored view on each
 * get() call. No copy of the view is kept in this class.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProjectDetail2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectDetail2Module_ProvideSettingViewFactory implements Factory<ProjectDetail2Contract.View> {
  private final ProjectDetail2Module module;

  public ProjectDetail2Module_ProvideSettingViewFactory(ProjectDetail2Module module) {
    this.module = module;
  }

  @Override
  public ProjectDetail2Contract.View get() {
    // A module constructed with a null view makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectDetail2Contract.View> create(ProjectDetail2Module module) {
    return new ProjectDetail2Module_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link ProjectDetail2Module#provideSettingView()}. */
  public static ProjectDetail2Contract.View proxyProvideSettingView(ProjectDetail2Module instance) {
    // Returns the module's view as is, without the null check that get() applies.
    return instance.provideSettingView();
  }
}
