/*
 * Dagger Factory for CommonAdapter<CheckItem>. get takes the list from listProvider, passes it to
 * CheckListModule.provideMessageOrderAdapter and null-checks the adapter. create wires module and
 * provider. The static proxy builds the adapter from a given list without the check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.CheckItem;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CheckListModule_ProvideMessageOrderAdapterFactory
    implements Factory<CommonAdapter<CheckItem>> {
  private final CheckListModule module;

  /**
   * Resolved on every get call. When bound to the scoped list, each adapter built here shares that
   * one list instance.
   */
  private final Provider<List<CheckItem>> listProvider;

  public CheckListModule_ProvideMessageOrderAdapterFactory(
      CheckListModule module, Provider<List<CheckItem>> listProvider) {

    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CommonAdapter<CheckItem> get() {
    // get caches nothing, so each call builds a new CommonAdapter. Reuse relies on scoping applied
    // outside this class.
    return Preconditions.checkNotNull(
        module.provideMessageOrderAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonAdapter<CheckItem>> create(
      CheckListModule module, Provider<List<CheckItem>> listProvider) {
    return new CheckListModule_ProvideMessageOrderAdapterFactory(module, listProvider);
  }

  public static CommonAdapter<CheckItem> proxyProvideMessageOrderAdapter(
      CheckListModule instance, List<CheckItem> list) {
    return instance.provideMessageOrderAdapter(list);
  }
}
