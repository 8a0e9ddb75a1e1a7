/*
 * Wraps the module's provideEnvironmentList, so each get() asks the module for a list and throws
 * NullPointerException if it is null. create() and the static proxy give the two ways to reach it.
 */
package com.zenmetro.magicworkep.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class OrderDetailModule_ProvideEnvironmentListFactory implements Factory<ArrayList<String>> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideEnvironmentListFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<String> get() {
    // Nothing is cached here, and every call returns a fresh empty list.
    return Preconditions.checkNotNull(module.provideEnvironmentList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArrayList<String>> create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideEnvironmentListFactory(module);
  }

  public static ArrayList<String> proxyProvideEnvironmentList(OrderDetailModule instance) {
    return instance.provideEnvironmentList();
  }
}
