/*
 * Supplies ProjectContract.View by calling the module's provideProjectView on each get() and
 * throwing a NullPointerException if it returns null. The static proxy makes the same call without
 * the check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProjectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectModule_ProvideProjectViewFactory implements Factory<ProjectContract.View> {
  private final ProjectModule module;

  /**
   * Holds only the module, because the view method takes no parameters.
   */
  public ProjectModule_ProvideProjectViewFactory(ProjectModule module) {
    this.module = module;
  }

  @Override
  public ProjectContract.View get() {
    return Preconditions.checkNotNull(
        module.provideProjectView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectContract.View> create(ProjectModule module) {
    return new ProjectModule_ProvideProjectViewFactory(module);
  }

  /**
   * Proxies {@link ProjectModule#provideProjectView()}.
   */
  public static ProjectContract.View proxyProvideProjectView(ProjectModule instance) {
    return instance.provideProjectView();
  }
}
