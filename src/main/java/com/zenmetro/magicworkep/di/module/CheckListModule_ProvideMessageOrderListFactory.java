/*
 * Dagger Factory for List<CheckItem>. Each get calls CheckListModule.provideMessageOrderList,
 * which creates a new empty ArrayList, and rejects null. The static proxy makes the same call
 * unchecked.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.CheckItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CheckListModule_ProvideMessageOrderListFactory
    implements Factory<List<CheckItem>> {
  private final CheckListModule module;

  public CheckListModule_ProvideMessageOrderListFactory(CheckListModule module) {

    this.module = module;
  }

  @Override
  public List<CheckItem> get() {
    // Without scoping applied elsewhere, two get calls here would produce two separate lists.
    return Preconditions.checkNotNull(
        module.provideMessageOrderList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<CheckItem>> create(CheckListModule module) {
    return new CheckListModule_ProvideMessageOrderListFactory(module);
  }

  public static List<CheckItem> proxyProvideMessageOrderList(CheckListModule instance) {
    return instance.provideMessageOrderList();
  }
}
