/*
 * Hands out the View that AttendanceHModule received in its constructor, reading it through
 * provideSettingView on each get call. create wraps a module for component wiring, and the static
 * proxy reads the module directly without a null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AttendanceHContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttendanceHModule_ProvideSettingViewFactory
    implements Factory<AttendanceHContract.View> {
  private final AttendanceHModule module;

  public AttendanceHModule_ProvideSettingViewFactory(AttendanceHModule module) {
    this.module = module;
  }

  @Override
  public AttendanceHContract.View get() {
    // A module constructed with a null view fails here with the given message.
    return Preconditions.checkNotNull(
        module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttendanceHContract.View> create(AttendanceHModule module) {
    return new AttendanceHModule_ProvideSettingViewFactory(module);
  }

  public static AttendanceHContract.View proxyProvideSettingView(AttendanceHModule instance) {
    return instance.provideSettingView();
  }
}
