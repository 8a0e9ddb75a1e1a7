/*
 * Supplies Dagger with the LinearLayoutManager from the module's
 * provideHorizontalLinearLayoutManager, which sets horizontal orientation and takes its context
 * from the module's view. create and the static proxy build the factory or call that method
 * directly.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeepAcountsDetailModule_ProvideHorizontalLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final KeepAcountsDetailModule module;

  public KeepAcountsDetailModule_ProvideHorizontalLinearLayoutManagerFactory(
      KeepAcountsDetailModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    // Each call runs the module method again, building a new layout manager. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideHorizontalLinearLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(KeepAcountsDetailModule module) {
    return new KeepAcountsDetailModule_ProvideHorizontalLinearLayoutManagerFactory(module);
  }

  public static LinearLayoutManager proxyProvideHorizontalLinearLayoutManager(
      KeepAcountsDetailModule instance) {
    return instance.provideHorizontalLinearLayoutManager();
  }
}
