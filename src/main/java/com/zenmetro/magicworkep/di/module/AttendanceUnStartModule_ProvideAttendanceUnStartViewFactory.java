/*
 * Hands out the View that AttendanceUnStartModule received in its constructor, reading it through
 * provideAttendanceUnStartView on each get call. create wraps a module for component wiring, and
 * the static proxy reads the module directly without a null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AttendanceUnStartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttendanceUnStartModule_ProvideAttendanceUnStartViewFactory
    implements Factory<AttendanceUnStartContract.View> {
  private final AttendanceUnStartModule module;

  public AttendanceUnStartModule_ProvideAttendanceUnStartViewFactory(
      AttendanceUnStartModule module) {
    this.module = module;
  }

  @Override
  public AttendanceUnStartContract.View get() {
    // A module constructed with a null view fails here with the given message.
    return Preconditions.checkNotNull(
        module.provideAttendanceUnStartView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttendanceUnStartContract.View> create(AttendanceUnStartModule module) {
    return new AttendanceUnStartModule_ProvideAttendanceUnStartViewFactory(module);
  }

  public static AttendanceUnStartContract.View proxyProvideAttendanceUnStartView(
      AttendanceUnStartModule instance) {
    return instance.provideAttendanceUnStartView();
  }
}
