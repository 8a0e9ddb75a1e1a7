/*
 * Supplies the backing List<ProjectByTeamList> from TeamsByProjectListModule and checks that it is
 * not null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.ProjectByTeamList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class TeamsByProjectListModule_ProvideMessageOrderListFactory
    implements Factory<List<ProjectByTeamList>> {
  private final TeamsByProjectListModule module;

  public TeamsByProjectListModule_ProvideMessageOrderListFactory(TeamsByProjectListModule module) {
    this.module = module;
  }

  @Override
  public List<ProjectByTeamList> get() {
    // provideMessageOrderList builds a new empty ArrayList on each call, so this check never fails
    // here; a single shared list comes only from scoping applied outside this factory.
    return Preconditions.checkNotNull(
        module.provideMessageOrderList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ProjectByTeamList>> create(TeamsByProjectListModule module) {
    return new TeamsByProjectListModule_ProvideMessageOrderListFactory(module);
  }

  /** Proxies of {@link TeamsByProjectListModule#provideMessageOrderList()}. */
  public static List<ProjectByTeamList> proxyProvideMessageOrderList(TeamsByProjectListModule instance) {
    // Also yields a new empty list each time it is called.
    return instance.provideMessageOrderList();
  }
}
