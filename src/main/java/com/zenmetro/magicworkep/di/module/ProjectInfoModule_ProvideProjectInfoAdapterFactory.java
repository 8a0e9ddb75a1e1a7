/*
 * Supplies ProjectInfoAdapter to Dagger. get() first obtains a List<ProjectInfo> from the list
 * provider, then passes it to the module's provideProjectInfoAdapter, and throws a
 * NullPointerException if the module returns null. create wires a factory from a module and a
 * provider. The static proxy calls the module with a list the caller already holds, with no null
 * check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.ProjectInfo;
import com.zenmetro.magicworkep.mvp.ui.adapter.ProjectInfoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ProjectInfoModule_ProvideProjectInfoAdapterFactory implements Factory<ProjectInfoAdapter> {
  private final ProjectInfoModule module;

  private final Provider<List<ProjectInfo>> listProvider;

  public ProjectInfoModule_ProvideProjectInfoAdapterFactory(
      ProjectInfoModule module, Provider<List<ProjectInfo>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public ProjectInfoAdapter get() {
    // The list is resolved before the module method runs, so a failure obtaining it surfaces
    // before any adapter is built.
    return Preconditions.checkNotNull(
        module.provideProjectInfoAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectInfoAdapter> create(
      ProjectInfoModule module, Provider<List<ProjectInfo>> listProvider) {
    return new ProjectInfoModule_ProvideProjectInfoAdapterFactory(module, listProvider);
  }

  /**
   * Proxies {@link ProjectInfoModule#provideProjectInfoAdapter(List)}.
   */
  public static ProjectInfoAdapter proxyProvideProjectInfoAdapter(
      ProjectInfoModule instance, List<ProjectInfo> list) {
    return instance.provideProjectInfoAdapter(list);
  }
}
