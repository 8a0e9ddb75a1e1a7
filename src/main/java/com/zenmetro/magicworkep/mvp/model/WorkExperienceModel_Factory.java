/*
 * Builds WorkExperienceModel objects for Dagger. get() calls the one-argument constructor with the
 * repository manager, then sets the Gson and Application fields through
 * WorkExperienceModel_MembersInjector. Each get() creates a new instance and asks every provider
 * for a value, so any scoping or caching comes from the providers passed to create, not from this
 * class. newWorkExperienceModel runs only the constructor, which leaves both field-injected
 * members null until something else sets them.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkExperienceModel_Factory implements Factory<WorkExperienceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkExperienceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkExperienceModel get() {
    // Constructor injection has to come first, because the field setters below need an existing
    // instance.
    WorkExperienceModel instance = new WorkExperienceModel(repositoryManagerProvider.get());
    WorkExperienceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorkExperienceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<WorkExperienceModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkExperienceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link WorkExperienceModel#WorkExperienceModel(IRepositoryManager)}. */
  public static WorkExperienceModel newWorkExperienceModel(IRepositoryManager repositoryManager) {
    return new WorkExperienceModel(repositoryManager);
  }
}
