/*
 * Dagger Factory for MyBalanceContract.Model. get() obtains a MyBalanceModel from modelProvider
 * and passes it to provideMyBalanceModel on the held module. The result is checked for null before
 * it is returned.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.MyBalanceContract;
import com.zenmetro.magicworkep.mvp.model.MyBalanceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyBalanceModule_ProvideMyBalanceModelFactory implements Factory<MyBalanceContract.Model> {
  private final MyBalanceModule module;

  /**
   * Queried on every get(), so the factory stores no model between calls.
   */
  private final Provider<MyBalanceModel> modelProvider;

  public MyBalanceModule_ProvideMyBalanceModelFactory(MyBalanceModule module,
      Provider<MyBalanceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyBalanceContract.Model get() {
    // A null from the module becomes a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideMyBalanceModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyBalanceContract.Model> create(MyBalanceModule module,
      Provider<MyBalanceModel> modelProvider) {
    return new MyBalanceModule_ProvideMyBalanceModelFactory(module, modelProvider);
  }

  /** Proxies {@link MyBalanceModule#provideMyBalanceModel(MyBalanceModel)}. */
  public static MyBalanceContract.Model proxyProvideMyBalanceModel(MyBalanceModule instance,
      MyBalanceModel model) {
    // Skips the null check that get() applies.
    return instance.provideMyBalanceModel(model);
  }
}
