/*
 * Exposes PayHistoryModule's Model binding as a Dagger Factory. get() obtains a PayHistoryModel
 * from the provider and passes it through provideSettingModel, which returns it unchanged as
 * PayHistoryContract.Model. A null result throws NullPointerException. create builds the factory,
 * and the proxy skips both the provider and the check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PayHistoryContract;
import com.zenmetro.magicworkep.mvp.model.PayHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayHistoryModule_ProvideSettingModelFactory implements Factory<PayHistoryContract.Model> {
  private final PayHistoryModule module;

  /**
   * This provider supplies the concrete model and is queried on each get(). Any reuse of one model
   * instance comes from how the provider is scoped.
   */
  private final Provider<PayHistoryModel> modelProvider;

  public PayHistoryModule_ProvideSettingModelFactory(PayHistoryModule module, Provider<PayHistoryModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayHistoryContract.Model get() {  
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<PayHistoryContract.Model> create(PayHistoryModule module, Provider<PayHistoryModel> modelProvider) {  
    return new PayHistoryModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link PayHistoryModule#provideSettingModel(PayHistoryModel)}. */
  public static PayHistoryContract.Model proxyProvideSettingModel(PayHistoryModule instance, PayHistoryModel model) {  
    return instance.provideSettingModel(model);
  }
}
