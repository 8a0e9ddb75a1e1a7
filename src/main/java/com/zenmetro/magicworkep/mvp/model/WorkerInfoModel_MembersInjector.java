/*
 * Dagger members injector that fills the Gson and Application fields of a WorkerInfoModel that
 * already exists, taking them from two providers. injectMembers pulls one value from each provider
 * per call and assigns them in that order, Gson first. It does the assignment through the static
 * inject methods, which can also be called on their own.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkerInfoModel_MembersInjector implements MembersInjector<WorkerInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkerInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkerInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WorkerInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WorkerInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is written directly, so WorkerInfoModel.mGson must stay visible to this package for
   * this assignment to compile.
   */
  public static void injectMGson(WorkerInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      WorkerInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
