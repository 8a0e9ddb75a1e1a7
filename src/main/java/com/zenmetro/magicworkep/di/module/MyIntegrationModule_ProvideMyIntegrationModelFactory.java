/*
 * Dagger Factory for MyIntegrationContract.Model. Each get() asks modelProvider for a
 * MyIntegrationModel and runs it through the held module's provideMyIntegrationModel. The result
 * is returned once it passes a null check. The static proxy makes the same module call with a
 * model supplied directly.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.MyIntegrationContract;
import com.zenmetro.magicworkep.mvp.model.MyIntegrationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyIntegrationModule_ProvideMyIntegrationModelFactory implements Factory<MyIntegrationContract.Model> {
  private final MyIntegrationModule module;

  /**
   * Resolved on each get(), so creating the factory builds no model.
   */
  private final Provider<MyIntegrationModel> modelProvider;

  public MyIntegrationModule_ProvideMyIntegrationModelFactory(MyIntegrationModule module,
      Provider<MyIntegrationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyIntegrationContract.Model get() {
    // A null result is turned into a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideMyIntegrationModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyIntegrationContract.Model> create(MyIntegrationModule module,
      Provider<MyIntegrationModel> modelProvider) {
    return new MyIntegrationModule_ProvideMyIntegrationModelFactory(module, modelProvider);
  }

  /** Proxies {@link MyIntegrationModule#provideMyIntegrationModel(MyIntegrationModel)}. */
  public static MyIntegrationContract.Model proxyProvideMyIntegrationModel(
      MyIntegrationModule instance, MyIntegrationModel model) {
    return instance.provideMyIntegrationModel(model);
  }
}
