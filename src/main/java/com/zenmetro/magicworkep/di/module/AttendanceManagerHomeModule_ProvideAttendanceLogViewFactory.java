/*
 * Hands out the View that AttendanceManagerHomeModule received in its constructor, reading it
 * through provideAttendanceLogView on each get call. create wraps a module for component wiring,
 * and the static proxy reads the module directly without a null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AttendanceManagerHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttendanceManagerHomeModule_ProvideAttendanceLogViewFactory
    implements Factory<AttendanceManagerHomeContract.View> {
  private final AttendanceManagerHomeModule module;

  public AttendanceManagerHomeModule_ProvideAttendanceLogViewFactory(
      AttendanceManagerHomeModule module) {
    this.module = module;
  }

  @Override
  public AttendanceManagerHomeContract.View get() {
    // A module constructed with a null view fails here with the given message.
    return Preconditions.checkNotNull(
        module.provideAttendanceLogView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttendanceManagerHomeContract.View> create(
      AttendanceManagerHomeModule module) {
    return new AttendanceManagerHomeModule_ProvideAttendanceLogViewFactory(module);
  }

  public static AttendanceManagerHomeContract.View proxyProvideAttendanceLogView(
      AttendanceManagerHomeModule instance) {
    return instance.provideAttendanceLogView();
  }
}
