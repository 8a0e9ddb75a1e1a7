/*
 * Supplies CustomerServicesContract's View to Dagger, returning the view held by the module given
 * at construction.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CustomerServicesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerServicesModule_ProvideCustomerServicesViewFactory implements Factory<CustomerServicesContract.View> {
  private final CustomerServicesModule module;

  public CustomerServicesModule_ProvideCustomerServicesViewFactory(CustomerServicesModule module) {
    this.module = module;
  }

  @Override
  public CustomerServicesContract.View get() {
    // A null view throws NullPointerException with this message, because the binding is not
    // declared @Nullable.
    return Preconditions.checkNotNull(module.provideCustomerServicesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerServicesContract.View> create(CustomerServicesModule module) {
    return new CustomerServicesModule_ProvideCustomerServicesViewFactory(module);
  }

  /**
   * Returns the module's view with no null check.
   */
  public static CustomerServicesContract.View proxyProvideCustomerServicesView(
      CustomerServicesModule instance) {
    return instance.provideCustomerServicesView();
  }
}
