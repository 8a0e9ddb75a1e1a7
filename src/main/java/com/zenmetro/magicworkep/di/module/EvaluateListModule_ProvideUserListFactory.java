/*
 * Wraps the module's provideUserList as a Dagger Factory of List<EvaluateList>. get() returns the
 * module's new empty ArrayList after a null check, create builds the factory, and the static proxy
 * calls the module method directly. Each call to the module method creates a separate empty list.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.EvaluateList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class EvaluateListModule_ProvideUserListFactory implements Factory<List<EvaluateList>> {
  private final EvaluateListModule module;

  public EvaluateListModule_ProvideUserListFactory(EvaluateListModule module) {
    this.module = module;
  }

  @Override
  public List<EvaluateList> get() {
    return Preconditions.checkNotNull(module.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<EvaluateList>> create(EvaluateListModule module) {
    return new EvaluateListModule_ProvideUserListFactory(module);
  }

  /**
   * Proxies {@link EvaluateListModule#provideUserList()}.
   */
  public static List<EvaluateList> proxyProvideUserList(EvaluateListModule instance) {
    return instance.provideUserList();
  }
}
