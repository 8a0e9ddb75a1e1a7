/*
 * Exposes the MyPlanDetailContract.View held by MyPlanDetailModule to a Dagger component. get()
 * returns the stored view and throws if it is null. create wraps a module, and the static proxy
 * reads the view without that check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.MyPlanDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPlanDetailModule_ProvideSettingViewFactory implements Factory<MyPlanDetailContract.View> {
  private final MyPlanDetailModule module;

  public MyPlanDetailModule_ProvideSettingViewFactory(MyPlanDetailModule module) {
    this.module = module;
  }

  @Override
  public MyPlanDetailContract.View get() {
    // A module constructed with a null view fails here with a NullPointerException instead of
    // handing null to dependents.
    return Preconditions.checkNotNull(module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyPlanDetailContract.View> create(MyPlanDetailModule module) {
    return new MyPlanDetailModule_ProvideSettingViewFactory(module);
  }

  public static MyPlanDetailContract.View proxyProvideSettingView(MyPlanDetailModule instance) {
    return instance.provideSettingView();
  }
}
