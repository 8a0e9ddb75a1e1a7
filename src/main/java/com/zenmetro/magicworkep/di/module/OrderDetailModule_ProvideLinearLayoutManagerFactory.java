/*
 * Supplies the RecyclerView.LayoutManager binding, which is the vertical manager, by asking the
 * module on each get() and refusing null. create() builds the factory, and the proxy calls the
 * module directly.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideLinearLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideLinearLayoutManagerFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // This is typed as RecyclerView.LayoutManager, not LinearLayoutManager, so it does not clash
    // with the horizontal binding.
    return Preconditions.checkNotNull(module.provideLinearLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.LayoutManager> create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideLinearLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLinearLayoutManager(OrderDetailModule instance) {
    return instance.provideLinearLayoutManager();
  }
}
