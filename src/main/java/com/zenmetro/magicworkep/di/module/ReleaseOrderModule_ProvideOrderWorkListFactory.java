/*
 * Supplies the WorkerType list by calling ReleaseOrderModule.provideOrderWorkList, which creates a
 * new empty ArrayList each time, so this factory on its own yields a distinct list on every get
 * call.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.WorkerType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ReleaseOrderModule_ProvideOrderWorkListFactory 
    implements Factory<List<WorkerType>> {
  private final ReleaseOrderModule module;

  public ReleaseOrderModule_ProvideOrderWorkListFactory(ReleaseOrderModule module) {  
    this.module = module;
  }

  @Override
  public List<WorkerType> get() {  
    // The module method as shown always returns a new list, so this check passes; a null would
    // raise NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideOrderWorkList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<WorkerType>> create(ReleaseOrderModule module) {  
    return new ReleaseOrderModule_ProvideOrderWorkListFactory(module);
  }

  /** Proxies {@link ReleaseOrderModule#provideOrderWorkList()}. */
  public static List<WorkerType> proxyProvideOrderWorkList(ReleaseOrderModule instance) {
    return instance.provideOrderWorkList();
  }
}
