/*
 * Builds the BRM CommonAdapter by fetching the item list from listProvider and passing it to the
 * module's provideMessageOrderAdapter. Each get call asks the provider and the module again, and
 * nothing is cached in this class. create pairs a module with a list provider, and the static
 * proxy takes a list directly.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.BRMListItem;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class BRMModule_ProvideMessageOrderAdapterFactory
    implements Factory<CommonAdapter<BRMListItem>> {
  private final BRMModule module;

  private final Provider<List<BRMListItem>> listProvider;

  public BRMModule_ProvideMessageOrderAdapterFactory(
      BRMModule module, Provider<List<BRMListItem>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CommonAdapter<BRMListItem> get() {
    // A null adapter fails here with the given message rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideMessageOrderAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonAdapter<BRMListItem>> create(
      BRMModule module, Provider<List<BRMListItem>> listProvider) {
    return new BRMModule_ProvideMessageOrderAdapterFactory(module, listProvider);
  }

  public static CommonAdapter<BRMListItem> proxyProvideMessageOrderAdapter(
      BRMModule instance, List<BRMListItem> list) {
    return instance.provideMessageOrderAdapter(list);
  }
}
