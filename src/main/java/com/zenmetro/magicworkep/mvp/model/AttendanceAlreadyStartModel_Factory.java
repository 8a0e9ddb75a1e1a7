/*
 * Builds AttendanceAlreadyStartModel for Dagger from three stored providers. Every get call
 * queries each provider again and constructs a new model. Sharing of one instance within the
 * activity scope comes from the component that wraps this factory, not from this class.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceAlreadyStartModel_Factory
    implements Factory<AttendanceAlreadyStartModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AttendanceAlreadyStartModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Passes the provided values in constructor order: repository manager, Gson, Application.
   */
  @Override
  public AttendanceAlreadyStartModel get() {
    return new AttendanceAlreadyStartModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creation path that does the same as calling the constructor.
   */
  public static Factory<AttendanceAlreadyStartModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AttendanceAlreadyStartModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
