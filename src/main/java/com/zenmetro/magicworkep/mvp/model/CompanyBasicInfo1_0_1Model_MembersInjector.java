/*
 * Sets the Gson and Application fields on a CompanyBasicInfo1_0_1Model that has already been
 * constructed. injectMembers takes one value from each stored provider and passes it to the static
 * inject methods. The model's factory also calls those static methods directly, with values it
 * obtained itself.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyBasicInfo1_0_1Model_MembersInjector
    implements MembersInjector<CompanyBasicInfo1_0_1Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyBasicInfo1_0_1Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CompanyBasicInfo1_0_1Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CompanyBasicInfo1_0_1Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CompanyBasicInfo1_0_1Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly. This works only because the model declares mGson without the
   * private modifier and sits in the same package.
   */
  public static void injectMGson(CompanyBasicInfo1_0_1Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CompanyBasicInfo1_0_1Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
