/*
 * Exposes PayMentionModule's Model binding as a Dagger Factory. get() obtains a PayMentionModel
 * from the provider and passes it through provideSettingModel, which returns it unchanged. A null
 * result throws NullPointerException. create builds the factory, and the proxy skips both the
 * provider and the check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PayMentionContract;
import com.zenmetro.magicworkep.mvp.model.PayMentionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayMentionModule_ProvideSettingModelFactory implements Factory<PayMentionContract.Model> {
  private final PayMentionModule module;

  /**
   * This provider supplies the concrete model and is queried on each get(). Any reuse of one model
   * instance comes from how the provider is scoped.
   */
  private final Provider<PayMentionModel> modelProvider;

  public PayMentionModule_ProvideSettingModelFactory(PayMentionModule module, Provider<PayMentionModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayMentionContract.Model get() {  
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<PayMentionContract.Model> create(PayMentionModule module, Provider<PayMentionModel> modelProvider) {  
    return new PayMentionModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link PayMentionModule#provideSettingModel(PayMentionModel)}. */
  public static PayMentionContract.Model proxyProvideSettingModel(PayMentionModule instance, PayMentionModel model) {  
    return instance.provideSettingModel(model);
  }
}
