/*
 * Returns the SelectWorkTypeContract.View stored in SelectWorkTypeModule. get() calls
 * provideSettingView and throws a NullPointerException if the view is null,
 * proxyProvideSettingView returns it unchecked, and create() builds a new factory around a module.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.SelectWorkTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectWorkTypeModule_ProvideSettingViewFactory
    implements Factory<SelectWorkTypeContract.View> {
  private final SelectWorkTypeModule module;

  public SelectWorkTypeModule_ProvideSettingViewFactory(SelectWorkTypeModule module) {
    this.module = module;
  }

  /**
   * Each call reads the module again, so no view is cached here.
   */
  @Override
  public SelectWorkTypeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSettingView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectWorkTypeContract.View> create(SelectWorkTypeModule module) {
    return new SelectWorkTypeModule_ProvideSettingViewFactory(module);
  }

  public static SelectWorkTypeContract.View proxyProvideSettingView(
      SelectWorkTypeModule instance) {
    return instance.provideSettingView();
  }
}
