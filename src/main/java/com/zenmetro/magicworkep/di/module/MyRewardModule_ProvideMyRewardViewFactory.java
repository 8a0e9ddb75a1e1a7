/*
 * Exposes the MyRewardContract.View stored in MyRewardModule. get() returns it with a null check,
 * create wraps a module, and the static proxy returns the view unchecked.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.MyRewardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyRewardModule_ProvideMyRewardViewFactory implements Factory<MyRewardContract.View> {
  private final MyRewardModule module;

  public MyRewardModule_ProvideMyRewardViewFactory(MyRewardModule module) {
    this.module = module;
  }

  @Override
  public MyRewardContract.View get() {
    // If the module was constructed with a null view, this throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideMyRewardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyRewardContract.View> create(MyRewardModule module) {
    return new MyRewardModule_ProvideMyRewardViewFactory(module);
  }

  public static MyRewardContract.View proxyProvideMyRewardView(MyRewardModule instance) {
    return instance.provideMyRewardView();
  }
}
