/*
 * Creates DelayOrderPayModel in two steps. It first constructs the model with the repository
 * manager, then assigns the Gson and Application fields through
 * DelayOrderPayModel_MembersInjector's static setters. create only stores the three providers, and
 * every lookup happens inside get().
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelayOrderPayModel_Factory implements Factory<DelayOrderPayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DelayOrderPayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DelayOrderPayModel get() {
    // Construction must come first because the injector setters write into an existing instance.
    // Each get() call builds a fresh model and resolves all three providers again.
    DelayOrderPayModel instance = new DelayOrderPayModel(repositoryManagerProvider.get());
    DelayOrderPayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DelayOrderPayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<DelayOrderPayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DelayOrderPayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the constructor dependency set, so mGson and mApplication stay null
   * until the caller fills them, for example through the injector's static setters.
   */
  public static DelayOrderPayModel newDelayOrderPayModel(IRepositoryManager repositoryManager) {
    return new DelayOrderPayModel(repositoryManager);
  }
}
