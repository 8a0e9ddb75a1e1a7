/*
 * Provides the List<ApplyWork> from ApplyWorkListModule to Dagger. Each get() calls
 * provideApplyWorkList, which creates a new empty ArrayList, and fails with NullPointerException
 * if the module returns null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.ApplyWork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ApplyWorkListModule_ProvideApplyWorkListFactory implements Factory<List<ApplyWork>> {
  private final ApplyWorkListModule module;

  public ApplyWorkListModule_ProvideApplyWorkListFactory(ApplyWorkListModule module) {
    this.module = module;
  }

  @Override
  public List<ApplyWork> get() {
    return Preconditions.checkNotNull(
        module.provideApplyWorkList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ApplyWork>> create(ApplyWorkListModule module) {
    return new ApplyWorkListModule_ProvideApplyWorkListFactory(module);
  }

  /** Proxies {@link ApplyWorkListModule#provideApplyWorkList()}. */
  public static List<ApplyWork> proxyProvideApplyWorkList(ApplyWorkListModule instance) {
    // Skips the null check made in get() and returns the module's list as is.
    return instance.provideApplyWorkList();
  }
}
