/*
 * Hands out the View that AttendanceLogModule received in its constructor, reading it through
 * provideAttendanceLogView on each get call. create wraps a module for component wiring, and the
 * static proxy reads the module directly and applies no null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AttendanceLogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttendanceLogModule_ProvideAttendanceLogViewFactory
    implements Factory<AttendanceLogContract.View> {
  private final AttendanceLogModule module;

  public AttendanceLogModule_ProvideAttendanceLogViewFactory(AttendanceLogModule module) {
    this.module = module;
  }

  @Override
  public AttendanceLogContract.View get() {
    // A module constructed with a null view fails here with the given message.
    return Preconditions.checkNotNull(
        module.provideAttendanceLogView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttendanceLogContract.View> create(AttendanceLogModule module) {
    return new AttendanceLogModule_ProvideAttendanceLogViewFactory(module);
  }

  public static AttendanceLogContract.View proxyProvideAttendanceLogView(AttendanceLogModule instance) {
    return instance.provideAttendanceLogView();
  }
}
