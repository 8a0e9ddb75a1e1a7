/*
 * Builds an OrderWorkerAdapter by taking a WorkerType list from its provider and passing it to
 * ReleaseOrderModule.provideOrderWorkAdapter. The list provider is queried on each get call, so
 * which list the adapter wraps depends on that provider. The static proxy skips both the provider
 * and the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.WorkerType;
import com.zenmetro.magicworkep.mvp.ui.adapter.OrderWorkerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ReleaseOrderModule_ProvideOrderWorkAdapterFactory 
    implements Factory<OrderWorkerAdapter> {
  private final ReleaseOrderModule module;

  private final Provider<List<WorkerType>> listProvider;

  public ReleaseOrderModule_ProvideOrderWorkAdapterFactory(
      ReleaseOrderModule module, Provider<List<WorkerType>> listProvider) {  
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public OrderWorkerAdapter get() {  
    // A null adapter from the module raises NullPointerException with the message below instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideOrderWorkAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderWorkerAdapter> create(
      ReleaseOrderModule module, Provider<List<WorkerType>> listProvider) {  
    return new ReleaseOrderModule_ProvideOrderWorkAdapterFactory(module, listProvider);
  }

  /** Proxies {@link ReleaseOrderModule#provideOrderWorkAdapter(List)}. */
  public static OrderWorkerAdapter proxyProvideOrderWorkAdapter(
      ReleaseOrderModule instance, List<WorkerType> list) {
    return instance.provideOrderWorkAdapter(list);
  }
}
