/*
 * Builds WorkerInfoModel for Dagger in two steps. get() first calls the one-argument constructor
 * with the repository manager, then fills the Gson and Application fields through
 * WorkerInfoModel_MembersInjector's static setters. Every call returns a new instance and reads
 * each provider again. newWorkerInfoModel runs only the constructor, so a model made that way has
 * null Gson and Application until those fields are set separately.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkerInfoModel_Factory implements Factory<WorkerInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkerInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkerInfoModel get() {
    // The instance has to exist before its fields can be injected, which is why construction comes
    // first.
    WorkerInfoModel instance = new WorkerInfoModel(repositoryManagerProvider.get());
    WorkerInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorkerInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<WorkerInfoModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkerInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link WorkerInfoModel#WorkerInfoModel(IRepositoryManager)}. */
  public static WorkerInfoModel newWorkerInfoModel(IRepositoryManager repositoryManager) {
    return new WorkerInfoModel(repositoryManager);
  }
}
