/*
 * Supplies the horizontal LinearLayoutManager by calling the module's
 * provideHorizontalLinearLayoutManager on each get(), with a null check. The static create() and
 * proxy methods give factory-based and direct access.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideHorizontalLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideHorizontalLinearLayoutManagerFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    // Each call builds a new manager from the view's activity, so the module's view must be set
    // before the first get().
    return Preconditions.checkNotNull(module.provideHorizontalLinearLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideHorizontalLinearLayoutManagerFactory(module);
  }

  public static LinearLayoutManager proxyProvideHorizontalLinearLayoutManager(OrderDetailModule instance) {
    return instance.provideHorizontalLinearLayoutManager();
  }
}
