/*
 * Supplies CompanyBasicInfo1_0_1Model to Dagger in two steps. get() first builds the model with
 * only the repository manager. It then passes the new instance to the members injector's static
 * methods, which set Gson and then Application. The static create and
 * newCompanyBasicInfo1_0_1Model methods let other code obtain the factory or a bare model.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyBasicInfo1_0_1Model_Factory implements Factory<CompanyBasicInfo1_0_1Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyBasicInfo1_0_1Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompanyBasicInfo1_0_1Model get() {
    // Both fields must be set before the instance is returned. Handing it out straight after
    // construction would give a model whose mGson and mApplication are still null.
    CompanyBasicInfo1_0_1Model instance =
        newCompanyBasicInfo1_0_1Model(repositoryManagerProvider.get());
    CompanyBasicInfo1_0_1Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CompanyBasicInfo1_0_1Model_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<CompanyBasicInfo1_0_1Model> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyBasicInfo1_0_1Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, so its Gson and Application stay null unless the
   * caller injects them.
   */
  public static CompanyBasicInfo1_0_1Model newCompanyBasicInfo1_0_1Model(
      IRepositoryManager repositoryManager) {
    return new CompanyBasicInfo1_0_1Model(repositoryManager);
  }
}
