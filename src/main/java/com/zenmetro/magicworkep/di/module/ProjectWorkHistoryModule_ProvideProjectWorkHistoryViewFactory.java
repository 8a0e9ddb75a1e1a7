/*
 * Supplies ProjectWorkHistoryContract.View by returning whatever the module's
 * provideProjectWorkHistoryView gives. It needs no other inputs, and a null view fails in
 * checkNotNull when it is injected rather than later in the presenter. The static proxy makes the
 * same call without that check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProjectWorkHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectWorkHistoryModule_ProvideProjectWorkHistoryViewFactory implements Factory<ProjectWorkHistoryContract.View> {
  private final ProjectWorkHistoryModule module;

  public ProjectWorkHistoryModule_ProvideProjectWorkHistoryViewFactory(ProjectWorkHistoryModule module) {
    this.module = module;
  }

  @Override
  public ProjectWorkHistoryContract.View get() {
    // The module returns the view given to its constructor, so a module built with null fails
    // here.
    return Preconditions.checkNotNull(module.provideProjectWorkHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectWorkHistoryContract.View> create(ProjectWorkHistoryModule module) {
    return new ProjectWorkHistoryModule_ProvideProjectWorkHistoryViewFactory(module);
  }

  /** Proxies {@link ProjectWorkHistoryModule#provideProjectWorkHistoryView()}. */
  public static ProjectWorkHistoryContract.View proxyProvideProjectWorkHistoryView(ProjectWorkHistoryModule instance) {
    return instance.provideProjectWorkHistoryView();
  }
}
