/*
 * Builds AttendanceFModel for dependency injection. The three providers are kept from
 * construction. Each get() resolves all three and passes them to the model's constructor in the
 * order repository manager, Gson, Application.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceFModel_Factory implements Factory<AttendanceFModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AttendanceFModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a new model on every call. This class keeps no instance, so any sharing of one model
   * comes from whatever scope wraps the factory.
   */
  @Override
  public AttendanceFModel get() {
    return new AttendanceFModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static helper with the same result as calling the constructor with these providers.
   */
  public static Factory<AttendanceFModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AttendanceFModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
