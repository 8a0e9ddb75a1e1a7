/*
 * Supplies ProjectInfoContract.View. get() returns the view that ProjectInfoModule stored from its
 * constructor and throws a NullPointerException when that stored view is null. The static proxy
 * returns the same value without the check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProjectInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectInfoModule_ProvideProjectInfoViewFactory implements Factory<ProjectInfoContract.View> {
  private final ProjectInfoModule module;

  public ProjectInfoModule_ProvideProjectInfoViewFactory(
      ProjectInfoModule module) {
    this.module = module;
  }

  @Override
  public ProjectInfoContract.View get() {
    // A module constructed with a null view fails here, at injection time, rather than at some
    // later use.
    return Preconditions.checkNotNull(
        module.provideProjectInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectInfoContract.View> create(
      ProjectInfoModule module) {
    return new ProjectInfoModule_ProvideProjectInfoViewFactory(module);
  }

  /**
   * Proxies {@link ProjectInfoModule#provideProjectInfoView()}.
   */
  public static ProjectInfoContract.View proxyProvideProjectInfoView(
      ProjectInfoModule instance) {
    return instance.provideProjectInfoView();
  }
}
