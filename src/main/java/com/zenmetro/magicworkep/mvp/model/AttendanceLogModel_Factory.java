/*
 * Supplies AttendanceLogModel to the injector. The three providers are fixed at construction, and
 * each get() resolves them anew and passes repository manager, Gson and Application to the model's
 * constructor in that order.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceLogModel_Factory implements Factory<AttendanceLogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AttendanceLogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call returns a new instance. Reuse within a scope has to be handled outside this
   * factory.
   */
  @Override
  public AttendanceLogModel get() {
    return new AttendanceLogModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static form of the constructor that returns the same kind of factory for the given providers.
   */
  public static Factory<AttendanceLogModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AttendanceLogModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
