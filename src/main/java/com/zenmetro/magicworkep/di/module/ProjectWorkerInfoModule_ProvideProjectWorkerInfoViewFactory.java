/*
 * Supplies ProjectWorkerInfoContract.View by delegating to the module's
 * provideProjectWorkerInfoView. get() turns a null view into an exception through checkNotNull,
 * and create builds the same factory from a module. The proxy makes the same call without that
 * check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProjectWorkerInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectWorkerInfoModule_ProvideProjectWorkerInfoViewFactory implements Factory<ProjectWorkerInfoContract.View> {
  private final ProjectWorkerInfoModule module;

  public ProjectWorkerInfoModule_ProvideProjectWorkerInfoViewFactory(ProjectWorkerInfoModule module) {
    this.module = module;
  }

  @Override
  public ProjectWorkerInfoContract.View get() {
    return Preconditions.checkNotNull(module.provideProjectWorkerInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectWorkerInfoContract.View> create(ProjectWorkerInfoModule module) {
    return new ProjectWorkerInfoModule_ProvideProjectWorkerInfoViewFactory(module);
  }

  /** Proxies {@link ProjectWorkerInfoModule#provideProjectWorkerInfoView()}. */
  public static ProjectWorkerInfoContract.View proxyProvideProjectWorkerInfoView(ProjectWorkerInfoModule instance) {
    // Returns the module's view as is, with no null check.
    return instance.provideProjectWorkerInfoView();
  }
}
