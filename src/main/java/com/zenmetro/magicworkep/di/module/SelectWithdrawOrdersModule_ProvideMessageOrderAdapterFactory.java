/*
 * Supplies the CommonAdapter<WithdrawItemInfo> for the withdraw-order screen. get() first obtains
 * the WithdrawItemInfo list from listProvider and then calls
 * SelectWithdrawOrdersModule.provideMessageOrderAdapter with it. That method builds the adapter
 * from the view's activity, the module's layout and its convert callback. get() throws a
 * NullPointerException with the message below on a null result. create() wires a module and a list
 * provider together, and proxyProvideMessageOrderAdapter calls the module with a caller-supplied
 * list, unchecked.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.WithdrawItemInfo;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SelectWithdrawOrdersModule_ProvideMessageOrderAdapterFactory
    implements Factory<CommonAdapter<WithdrawItemInfo>> {
  private final SelectWithdrawOrdersModule module;

  private final Provider<List<WithdrawItemInfo>> listProvider;

  public SelectWithdrawOrdersModule_ProvideMessageOrderAdapterFactory(
      SelectWithdrawOrdersModule module, Provider<List<WithdrawItemInfo>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CommonAdapter<WithdrawItemInfo> get() {
    return Preconditions.checkNotNull(
        module.provideMessageOrderAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonAdapter<WithdrawItemInfo>> create(
      SelectWithdrawOrdersModule module, Provider<List<WithdrawItemInfo>> listProvider) {
    return new SelectWithdrawOrdersModule_ProvideMessageOrderAdapterFactory(module, listProvider);
  }

  public static CommonAdapter<WithdrawItemInfo> proxyProvideMessageOrderAdapter(
      SelectWithdrawOrdersModule instance, List<WithdrawItemInfo> list) {
    return instance.provideMessageOrderAdapter(list);
  }
}
