/*
 * Hands out the attendance F View held by the module, asking provideSettingView on each get call
 * and rejecting a null result with the given message. create wraps a module for component wiring,
 * and the static proxy reads the module directly and skips that null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AttendanceFContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttendanceFModule_ProvideSettingViewFactory
    implements Factory<AttendanceFContract.View> {
  private final AttendanceFModule module;

  public AttendanceFModule_ProvideSettingViewFactory(AttendanceFModule module) {
    this.module = module;
  }

  @Override
  public AttendanceFContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttendanceFContract.View> create(AttendanceFModule module) {
    return new AttendanceFModule_ProvideSettingViewFactory(module);
  }

  public static AttendanceFContract.View proxyProvideSettingView(AttendanceFModule instance) {
    return instance.provideSettingView();
  }
}
