/*
 * Lets Dagger obtain the AppointPayCtimeContract.View held by an AppointPayCtimeModule. get()
 * calls provideAppointPayCtimeView each time and rejects null with NullPointerException, create
 * makes a factory for a module, and the proxy returns the view with no check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AppointPayCtimeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointPayCtimeModule_ProvideAppointPayCtimeViewFactory implements Factory<AppointPayCtimeContract.View> {
  private final AppointPayCtimeModule module;

  public AppointPayCtimeModule_ProvideAppointPayCtimeViewFactory(AppointPayCtimeModule module) {
    this.module = module;
  }

  @Override
  public AppointPayCtimeContract.View get() {
    // The provider method is not marked @Nullable, so a null result is treated as an error.
    return Preconditions.checkNotNull(
        module.provideAppointPayCtimeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppointPayCtimeContract.View> create(AppointPayCtimeModule module) {
    return new AppointPayCtimeModule_ProvideAppointPayCtimeViewFactory(module);
  }

  /** Proxies {@link AppointPayCtimeModule#provideAppointPayCtimeView()}. */
  public static AppointPayCtimeContract.View proxyProvideAppointPayCtimeView(AppointPayCtimeModule instance) {
    return instance.provideAppointPayCtimeView();
  }
}
