/*
 * Supplies the ArrayList<Jober> that the member adapter wraps by calling provideWorkTypeList on
 * each get(), with a null check. create() and the static proxy give factory and direct access.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.Jober;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class OrderDetailModule_ProvideWorkTypeListFactory implements Factory<ArrayList<Jober>> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideWorkTypeListFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<Jober> get() {
    // Each call yields a new empty list, so the adapter and other consumers share one list only
    // through a scope wrapped around this factory.
    return Preconditions.checkNotNull(module.provideWorkTypeList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArrayList<Jober>> create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideWorkTypeListFactory(module);
  }

  public static ArrayList<Jober> proxyProvideWorkTypeList(OrderDetailModule instance) {
    return instance.provideWorkTypeList();
  }
}
