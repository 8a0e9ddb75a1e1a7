/*
 * Hands Dagger the view held by IssuingBankModule by calling provideIssuingBankView on each get.
 * The static create and proxy methods build the factory or call the module directly.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.IssuingBankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IssuingBankModule_ProvideIssuingBankViewFactory implements Factory<IssuingBankContract.View> {
  private final IssuingBankModule module;

  public IssuingBankModule_ProvideIssuingBankViewFactory(IssuingBankModule module) {
    this.module = module;
  }

  @Override
  public IssuingBankContract.View get() {
    // Because the module returns its constructor's view, a null view given to that constructor
    // fails here with NullPointerException.
    return Preconditions.checkNotNull(module.provideIssuingBankView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IssuingBankContract.View> create(IssuingBankModule module) {
    return new IssuingBankModule_ProvideIssuingBankViewFactory(module);
  }

  public static IssuingBankContract.View proxyProvideIssuingBankView(IssuingBankModule instance) {
    return instance.provideIssuingBankView();
  }
}
