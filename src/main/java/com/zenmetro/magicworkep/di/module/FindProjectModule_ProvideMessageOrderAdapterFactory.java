/*
 * Supplies the CommonAdapter of TeamProjectItem to the dependency graph by having
 * FindProjectModule build it from a list fetched from a second provider. get() resolves the list
 * first, passes it to provideMessageOrderAdapter and rejects a null result. create() wraps a
 * module and list provider in this factory. The static proxy makes the same module call with a
 * caller-supplied list.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.TeamProjectItem;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FindProjectModule_ProvideMessageOrderAdapterFactory implements Factory<CommonAdapter<TeamProjectItem>> {
  private final FindProjectModule module;

  /**
   * This provider is queried on every get(), so each adapter receives whatever list the provider
   * returns at that moment.
   */
  private final Provider<List<TeamProjectItem>> listProvider;

  public FindProjectModule_ProvideMessageOrderAdapterFactory(FindProjectModule module,
      Provider<List<TeamProjectItem>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CommonAdapter<TeamProjectItem> get() {
    // If the module returns null, Dagger's checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideMessageOrderAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonAdapter<TeamProjectItem>> create(FindProjectModule module,
      Provider<List<TeamProjectItem>> listProvider) {
    return new FindProjectModule_ProvideMessageOrderAdapterFactory(module, listProvider);
  }

  /**
   * Proxies {@link FindProjectModule#provideMessageOrderAdapter(List)}.
   */
  public static CommonAdapter<TeamProjectItem> proxyProvideMessageOrderAdapter(FindProjectModule instance,
      List<TeamProjectItem> list) {
    return instance.provideMessageOrderAdapter(list);
  }
}
