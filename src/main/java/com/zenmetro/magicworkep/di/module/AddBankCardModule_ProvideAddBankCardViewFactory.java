/*
 * Dagger factory for AddBankCardContract.View that returns the view held by AddBankCardModule. It
 * needs no provider, only the module instance.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AddBankCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddBankCardModule_ProvideAddBankCardViewFactory implements Factory<AddBankCardContract.View> {
  private final AddBankCardModule module;

  public AddBankCardModule_ProvideAddBankCardViewFactory(AddBankCardModule module) {
    this.module = module;
  }

  @Override
  public AddBankCardContract.View get() {
    // Each get() calls the module; a null view throws NullPointerException here.
    return Preconditions.checkNotNull(module.provideAddBankCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddBankCardContract.View> create(AddBankCardModule module) {
    return new AddBankCardModule_ProvideAddBankCardViewFactory(module);
  }

  /**
   * Proxies {@link AddBankCardModule#provideAddBankCardView()}.
   */
  public static AddBankCardContract.View proxyProvideAddBankCardView(AddBankCardModule instance) {
    // Same module call as get(), without the null check.
    return instance.provideAddBankCardView();
  }
}
