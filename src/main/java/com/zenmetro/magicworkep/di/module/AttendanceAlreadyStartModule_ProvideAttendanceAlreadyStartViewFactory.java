/*
 * Exposes the View stored in an AttendanceAlreadyStartModule as a Dagger Factory. get() fetches it
 * through provideAttendanceAlreadyStartView on every call and throws NullPointerException if it is
 * null. The static create builds a factory, and the proxy returns the view with no check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AttendanceAlreadyStartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttendanceAlreadyStartModule_ProvideAttendanceAlreadyStartViewFactory implements Factory<AttendanceAlreadyStartContract.View> {
  private final AttendanceAlreadyStartModule module;

  public AttendanceAlreadyStartModule_ProvideAttendanceAlreadyStartViewFactory(AttendanceAlreadyStartModule module) {
    this.module = module;
  }

  @Override
  public AttendanceAlreadyStartContract.View get() {
    // Nothing is cached here, so each call reads the module's view field again.
    return Preconditions.checkNotNull(
        module.provideAttendanceAlreadyStartView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttendanceAlreadyStartContract.View> create(
      AttendanceAlreadyStartModule module) {
    return new AttendanceAlreadyStartModule_ProvideAttendanceAlreadyStartViewFactory(module);
  }

  /** Proxies {@link AttendanceAlreadyStartModule#provideAttendanceAlreadyStartView()}. */
  public static AttendanceAlreadyStartContract.View proxyProvideAttendanceAlreadyStartView(
      AttendanceAlreadyStartModule instance) {
    return instance.provideAttendanceAlreadyStartView();
  }
}
