/*
 * Exposes PayManagerModule's Model binding as a Dagger Factory. get() obtains a PayManagerModel
 * from the provider and passes it through provideSettingModel, which returns it unchanged. A null
 * result throws NullPointerException. create builds the factory, and the proxy skips both the
 * provider and the check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PayManagerContract;
import com.zenmetro.magicworkep.mvp.model.PayManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayManagerModule_ProvideSettingModelFactory implements Factory<PayManagerContract.Model> {
  private final PayManagerModule module;

  /**
   * This provider supplies the concrete model and is queried on each get(). Any reuse of one model
   * instance comes from how the provider is scoped.
   */
  private final Provider<PayManagerModel> modelProvider;

  public PayManagerModule_ProvideSettingModelFactory(PayManagerModule module, Provider<PayManagerModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayManagerContract.Model get() {  
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<PayManagerContract.Model> create(PayManagerModule module, Provider<PayManagerModel> modelProvider) {  
    return new PayManagerModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link PayManagerModule#provideSettingModel(PayManagerModel)}. */
  public static PayManagerContract.Model proxyProvideSettingModel(PayManagerModule instance, PayManagerModel model) {  
    return instance.provideSettingModel(model);
  }
}
