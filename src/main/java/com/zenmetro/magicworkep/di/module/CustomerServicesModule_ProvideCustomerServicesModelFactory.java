/*
 * Supplies CustomerServicesContract's Model to Dagger. Each get call draws a CustomerServicesModel
 * from modelProvider, hands it to provideCustomerServicesModel and null-checks the result. create
 * builds the factory from a module and a provider.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CustomerServicesContract;
import com.zenmetro.magicworkep.mvp.model.CustomerServicesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerServicesModule_ProvideCustomerServicesModelFactory implements Factory<CustomerServicesContract.Model> {
  private final CustomerServicesModule module;

  private final Provider<CustomerServicesModel> modelProvider;

  public CustomerServicesModule_ProvideCustomerServicesModelFactory(CustomerServicesModule module,
      Provider<CustomerServicesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomerServicesContract.Model get() {
    // The model is fetched here and not at construction, so building the factory never creates a
    // model.
    return Preconditions.checkNotNull(module.provideCustomerServicesModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerServicesContract.Model> create(CustomerServicesModule module,
      Provider<CustomerServicesModel> modelProvider) {
    return new CustomerServicesModule_ProvideCustomerServicesModelFactory(module, modelProvider);
  }

  /**
   * Direct call with a model already in hand, bypassing both the provider and the null check.
   */
  public static CustomerServicesContract.Model proxyProvideCustomerServicesModel(
      CustomerServicesModule instance, CustomerServicesModel model) {
    return instance.provideCustomerServicesModel(model);
  }
}
