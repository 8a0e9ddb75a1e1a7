/*
 * Exposes PlanDetailModule.provideEnvironmentList() as a Dagger Factory whose get() returns a
 * fresh empty ArrayList from the module on each call. A null result would throw a
 * NullPointerException. proxyProvideEnvironmentList calls the module without the check.
 */
package com.zenmetro.magicworkep.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class PlanDetailModule_ProvideEnvironmentListFactory implements Factory<ArrayList<String>> {
  private final PlanDetailModule module;

  public PlanDetailModule_ProvideEnvironmentListFactory(PlanDetailModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<String> get() {
    // The module creates a new list per call, so sharing one instance relies entirely on scoping
    // applied outside this factory.
    return Preconditions.checkNotNull(module.provideEnvironmentList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArrayList<String>> create(PlanDetailModule module) {
    return new PlanDetailModule_ProvideEnvironmentListFactory(module);
  }

  /** Proxies {@link PlanDetailModule#provideEnvironmentList()}. */
  public static ArrayList<String> proxyProvideEnvironmentList(PlanDetailModule instance) {
    return instance.provideEnvironmentList();
  }
}
