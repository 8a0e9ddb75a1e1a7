/*
 * Supplies the List<ProjectInfo> binding. get() calls the module's provideUserList, which creates
 * a new empty ArrayList, and guards against a null result. The static proxy makes the same call
 * without the guard.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.ProjectInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ProjectInfoModule_ProvideUserListFactory implements Factory<List<ProjectInfo>> {
  private final ProjectInfoModule module;

  public ProjectInfoModule_ProvideUserListFactory(ProjectInfoModule module) {
    this.module = module;
  }

  @Override
  public List<ProjectInfo> get() {
    // Every call reaches provideUserList, which allocates a fresh list each time it runs.
    return Preconditions.checkNotNull(
        module.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ProjectInfo>> create(ProjectInfoModule module) {
    return new ProjectInfoModule_ProvideUserListFactory(module);
  }

  /**
   * Proxies {@link ProjectInfoModule#provideUserList()}.
   */
  public static List<ProjectInfo> proxyProvideUserList(ProjectInfoModule instance) {
    return instance.provideUserList();
  }
}
