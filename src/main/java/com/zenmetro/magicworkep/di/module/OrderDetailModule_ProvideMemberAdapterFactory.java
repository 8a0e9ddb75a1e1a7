/*
 * Builds the group member adapter: get() first resolves the ArrayList<Jober> from its provider,
 * then passes it to provideMemberAdapter and null-checks the adapter. create() pairs a module with
 * that provider, and the static proxy calls the module with a list already in hand.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.Jober;
import com.zenmetro.magicworkep.mvp.ui.adapter.GroupMemberAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class OrderDetailModule_ProvideMemberAdapterFactory implements Factory<GroupMemberAdapter> {
  private final OrderDetailModule module;

  /**
   * Resolved on every get(). The adapter shares its list with other users only if this provider
   * returns a shared instance.
   */
  private final Provider<ArrayList<Jober>> listProvider;

  public OrderDetailModule_ProvideMemberAdapterFactory(OrderDetailModule module, Provider<ArrayList<Jober>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public GroupMemberAdapter get() {
    return Preconditions.checkNotNull(module.provideMemberAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupMemberAdapter> create(OrderDetailModule module, Provider<ArrayList<Jober>> listProvider) {
    return new OrderDetailModule_ProvideMemberAdapterFactory(module, listProvider);
  }

  public static GroupMemberAdapter proxyProvideMemberAdapter(OrderDetailModule instance, ArrayList<Jober> list) {
    return instance.provideMemberAdapter(list);
  }
}
