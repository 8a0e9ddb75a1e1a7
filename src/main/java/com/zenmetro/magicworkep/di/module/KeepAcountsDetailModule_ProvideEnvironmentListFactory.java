/*
 * Gives Dagger the String list built by the module's provideEnvironmentList, which returns a new
 * empty ArrayList each time the module method runs. create and the static proxy build this factory
 * or call the module directly.
 */
package com.zenmetro.magicworkep.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class KeepAcountsDetailModule_ProvideEnvironmentListFactory implements Factory<ArrayList<String>> {
  private final KeepAcountsDetailModule module;

  public KeepAcountsDetailModule_ProvideEnvironmentListFactory(KeepAcountsDetailModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<String> get() {
    // The module never returns null here, since it always builds a fresh list.
    return Preconditions.checkNotNull(module.provideEnvironmentList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArrayList<String>> create(KeepAcountsDetailModule module) {
    return new KeepAcountsDetailModule_ProvideEnvironmentListFactory(module);
  }

  public static ArrayList<String> proxyProvideEnvironmentList(KeepAcountsDetailModule instance) {
    return instance.provideEnvironmentList();
  }
}
