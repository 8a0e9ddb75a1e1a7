/*
 * Builds the CommonAdapter for the teams-by-project list. It takes the backing list from
 * listProvider, hands it to TeamsByProjectListModule.provideMessageOrderAdapter and null-checks
 * the result.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.ProjectByTeamList;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class TeamsByProjectListModule_ProvideMessageOrderAdapterFactory
    implements Factory<CommonAdapter<ProjectByTeamList>> {
  private final TeamsByProjectListModule module;

  private final Provider<List<ProjectByTeamList>> listProvider;

  public TeamsByProjectListModule_ProvideMessageOrderAdapterFactory(
      TeamsByProjectListModule module, Provider<List<ProjectByTeamList>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CommonAdapter<ProjectByTeamList> get() {
    // listProvider.get() is called on every get(), and the list it returns goes straight into the
    // adapter; a null adapter throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMessageOrderAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonAdapter<ProjectByTeamList>> create(
      TeamsByProjectListModule module, Provider<List<ProjectByTeamList>> listProvider) {
    return new TeamsByProjectListModule_ProvideMessageOrderAdapterFactory(module, listProvider);
  }

  /** Proxies of {@link TeamsByProjectListModule#provideMessageOrderAdapter(List)}. */
  public static CommonAdapter<ProjectByTeamList> proxyProvideMessageOrderAdapter(
      TeamsByProjectListModule instance, List<ProjectByTeamList> list) {
    // Uses the caller's list directly and skips the null check.
    return instance.provideMessageOrderAdapter(list);
  }
}
