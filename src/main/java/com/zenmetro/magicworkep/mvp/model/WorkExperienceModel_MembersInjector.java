/*
 * Sets the two field-injected members of WorkExperienceModel, mGson and mApplication, which the
 * model's constructor leaves unset. injectMembers pulls one value from each provider and assigns
 * it. The static injectMGson and injectMApplication assign a value the caller already holds, and
 * that is how WorkExperienceModel_Factory fills a freshly built instance. Direct assignment works
 * because the fields are package-private and this class is in the same package.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkExperienceModel_MembersInjector
    implements MembersInjector<WorkExperienceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkExperienceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkExperienceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WorkExperienceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WorkExperienceModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(WorkExperienceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      WorkExperienceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
