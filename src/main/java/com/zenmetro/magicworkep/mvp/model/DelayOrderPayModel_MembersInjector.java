/*
 * Fills DelayOrderPayModel's two injectable fields on an instance that already exists.
 * injectMembers takes its values from stored providers, while the static setters take plain values
 * and are what the factory uses.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DelayOrderPayModel_MembersInjector implements MembersInjector<DelayOrderPayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DelayOrderPayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DelayOrderPayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DelayOrderPayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DelayOrderPayModel instance) {
    // Each call pulls fresh values from the providers and overwrites whatever the fields held, so
    // injecting the same instance again replaces both references.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * These static helpers take resolved values instead of providers, so a caller that already has
   * the Gson or Application can assign it without creating this object.
   */
  public static void injectMGson(DelayOrderPayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      DelayOrderPayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
