/*
 * Hands out the OrderWorkingContract.View that OrderWorkingModule.provideOrderWorkingView returns.
 * It needs no other dependency. Every get() call asks the module again.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderWorkingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderWorkingModule_ProvideOrderWorkingViewFactory implements Factory<OrderWorkingContract.View>
{
  private final OrderWorkingModule module;
  
  public OrderWorkingModule_ProvideOrderWorkingViewFactory(OrderWorkingModule module) {
    this.module = module;
  }

  @Override
  public OrderWorkingContract.View get() {
    // A null from the module stops injection here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        this.module.provideOrderWorkingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  
  public static Factory<OrderWorkingContract.View> create(OrderWorkingModule module) {
    return new OrderWorkingModule_ProvideOrderWorkingViewFactory(module);
  }

  
  /**
   * Same module call as get(), but a null result is passed through unchecked.
   */
  public static OrderWorkingContract.View proxyProvideOrderWorkingView(OrderWorkingModule instance) {
    return instance.provideOrderWorkingView();
  }
}
