/*
 * Exposes the MyWalletContract.View stored in MyWalletModule. get() returns it with a null check,
 * create wraps a module, and the static proxy returns the view unchecked.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.MyWalletContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWalletModule_ProvideMyWalletViewFactory implements Factory<MyWalletContract.View> {
  private final MyWalletModule module;

  public MyWalletModule_ProvideMyWalletViewFactory(MyWalletModule module) {
    this.module = module;
  }

  @Override
  public MyWalletContract.View get() {
    // If the module was constructed with a null view, this throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideMyWalletView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyWalletContract.View> create(MyWalletModule module) {
    return new MyWalletModule_ProvideMyWalletViewFactory(module);
  }

  public static MyWalletContract.View proxyProvideMyWalletView(MyWalletModule instance) {
    return instance.provideMyWalletView();
  }
}
