/*
 * Supplies the ArrayList<String> binding by delegating to the module's provideEnvironmentList on
 * every get() call.
 */
package com.zenmetro.magicworkep.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class ProjectDetailModule_ProvideEnvironmentListFactory implements Factory<ArrayList<String>> {
  private final ProjectDetailModule module;

  public ProjectDetailModule_ProvideEnvironmentListFactory(ProjectDetailModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<String> get() {
    // The module creates a new empty list per call and this factory keeps none, so two get() calls
    // return two distinct lists.
    return Preconditions.checkNotNull(
        module.provideEnvironmentList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArrayList<String>> create(ProjectDetailModule module) {
    return new ProjectDetailModule_ProvideEnvironmentListFactory(module);
  }

  /** Proxies {@link ProjectDetailModule#provideEnvironmentList()}. */
  public static ArrayList<String> proxyProvideEnvironmentList(ProjectDetailModule instance) {
    // The static proxy also yields a fresh empty list, but without the null check.
    return instance.provideEnvironmentList();
  }
}
