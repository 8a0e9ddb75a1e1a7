/*
 * Gives Dagger the AppointPayShowListContract.View kept by an AppointPayShowListModule. get()
 * calls provideAppointPayShowListView on every request and turns a null result into a
 * NullPointerException, while create builds a factory and the proxy reads the view directly.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AppointPayShowListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointPayShowListModule_ProvideAppointPayShowListViewFactory implements Factory<AppointPayShowListContract.View> {
  private final AppointPayShowListModule module;

  public AppointPayShowListModule_ProvideAppointPayShowListViewFactory(AppointPayShowListModule module) {
    this.module = module;
  }

  @Override
  public AppointPayShowListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAppointPayShowListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppointPayShowListContract.View> create(AppointPayShowListModule module) {
    return new AppointPayShowListModule_ProvideAppointPayShowListViewFactory(module);
  }

  /** Proxies {@link AppointPayShowListModule#provideAppointPayShowListView()}. */
  public static AppointPayShowListContract.View proxyProvideAppointPayShowListView(AppointPayShowListModule instance) {
    // Unlike get(), this path lets a null view reach the caller.
    return instance.provideAppointPayShowListView();
  }
}
