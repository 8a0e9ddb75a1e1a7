/*
 * Dagger Factory that returns the view stored in CheckListModule. get null-checks it, while the
 * static proxy does not.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CheckListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckListModule_ProvideSettingViewFactory
    implements Factory<CheckListContract.View> {
  private final CheckListModule module;

  public CheckListModule_ProvideSettingViewFactory(CheckListModule module) {

    this.module = module;
  }

  @Override
  public CheckListContract.View get() {
    // Because the module sets its view only in its constructor, a null there makes every call
    // throw a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckListContract.View> create(CheckListModule module) {
    return new CheckListModule_ProvideSettingViewFactory(module);
  }

  public static CheckListContract.View proxyProvideSettingView(CheckListModule instance) {
    return instance.provideSettingView();
  }
}
