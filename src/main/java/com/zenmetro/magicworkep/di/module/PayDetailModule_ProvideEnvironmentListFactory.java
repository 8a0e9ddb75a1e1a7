/*
 * Returns the string list made by PayDetailModule.provideEnvironmentList. It takes no other input,
 * and each get() calls the module again.
 */
package com.zenmetro.magicworkep.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class PayDetailModule_ProvideEnvironmentListFactory implements Factory<ArrayList<String>>
{
  private final PayDetailModule module;
  
  public PayDetailModule_ProvideEnvironmentListFactory(PayDetailModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<String> get() {
    // A null list from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        this.module.provideEnvironmentList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  
  public static Factory<ArrayList<String>> create(PayDetailModule module) {
    return new PayDetailModule_ProvideEnvironmentListFactory(module);
  }

  
  /**
   * Same module call as get(), with no null check.
   */
  public static ArrayList<String> proxyProvideEnvironmentList(PayDetailModule instance) {
    return instance.provideEnvironmentList();
  }
}
