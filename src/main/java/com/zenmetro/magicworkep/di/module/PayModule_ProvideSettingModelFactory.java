/*
 * Exposes PayModule's provideSettingModel binding as a Dagger Factory. get() obtains a PayModel
 * from the provider, hands it to that module method, and throws NullPointerException with the
 * given message if the method returns null. create builds the factory from a module and a
 * provider. The proxy calls the module method directly with a model the caller already holds.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PayContract;
import com.zenmetro.magicworkep.mvp.model.PayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayModule_ProvideSettingModelFactory implements Factory<PayContract.Model> {
  private final PayModule module;

  private final Provider<PayModel> modelProvider;

  public PayModule_ProvideSettingModelFactory(PayModule module, Provider<PayModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayContract.Model get() {  
    // The provider is asked for the model first, on every call, before the module method runs.
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<PayContract.Model> create(PayModule module, Provider<PayModel> modelProvider) {  
    return new PayModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link PayModule#provideSettingModel(PayModel)}. */
  public static PayContract.Model proxyProvideSettingModel(PayModule instance, PayModel model) {  
    return instance.provideSettingModel(model);
  }
}
