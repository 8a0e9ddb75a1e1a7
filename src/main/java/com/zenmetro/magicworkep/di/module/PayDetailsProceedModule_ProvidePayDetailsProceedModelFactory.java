/*
 * Exposes PayDetailsProceedModule's Model binding as a Dagger Factory. Each get() pulls a
 * PayDetailsProceedModel from the held provider, passes it through the module and rejects a null
 * result. The static create builds the factory from a module and a provider. The proxy calls the
 * module directly with a model that is already built, with no provider lookup and no null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PayDetailsProceedContract;
import com.zenmetro.magicworkep.mvp.model.PayDetailsProceedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayDetailsProceedModule_ProvidePayDetailsProceedModelFactory implements Factory<PayDetailsProceedContract.Model> {
  private final PayDetailsProceedModule module;

  private final Provider<PayDetailsProceedModel> modelProvider;

  public PayDetailsProceedModule_ProvidePayDetailsProceedModelFactory(PayDetailsProceedModule module, Provider<PayDetailsProceedModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayDetailsProceedContract.Model get() {  
    // The provider is asked for the model first, on every call. If the module returns null, this
    // throws NullPointerException with the given message, so null never reaches an injection
    // point.
    return Preconditions.checkNotNull(
        module.providePayDetailsProceedModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<PayDetailsProceedContract.Model> create(PayDetailsProceedModule module, Provider<PayDetailsProceedModel> modelProvider) {  
    return new PayDetailsProceedModule_ProvidePayDetailsProceedModelFactory(module, modelProvider);
  }

  /** Proxies {@link PayDetailsProceedModule#providePayDetailsProceedModel(PayDetailsProceedModel)}. */
  public static PayDetailsProceedContract.Model proxyProvidePayDetailsProceedModel(PayDetailsProceedModule instance, PayDetailsProceedModel model) {  
    return instance.providePayDetailsProceedModel(model);
  }
}
