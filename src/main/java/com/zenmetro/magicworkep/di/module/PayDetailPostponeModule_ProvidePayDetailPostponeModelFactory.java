/*
 * Exposes PayDetailPostponeModule's Model binding as a Dagger Factory. Each get() pulls a
 * PayDetailPostponeModel from the held provider, passes it through the module and rejects a null
 * result. The static create builds the factory from a module and a provider. The proxy calls the
 * module directly with a model that is already built, with no provider lookup and no null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PayDetailPostponeContract;
import com.zenmetro.magicworkep.mvp.model.PayDetailPostponeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayDetailPostponeModule_ProvidePayDetailPostponeModelFactory implements Factory<PayDetailPostponeContract.Model> {
  private final PayDetailPostponeModule module;

  private final Provider<PayDetailPostponeModel> modelProvider;

  public PayDetailPostponeModule_ProvidePayDetailPostponeModelFactory(PayDetailPostponeModule module, Provider<PayDetailPostponeModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayDetailPostponeContract.Model get() {  
    // The provider is asked for the model first, on every call. If the module returns null, this
    // throws NullPointerException with the given message, so null never reaches an injection
    // point.
    return Preconditions.checkNotNull(
        module.providePayDetailPostponeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<PayDetailPostponeContract.Model> create(PayDetailPostponeModule module, Provider<PayDetailPostponeModel> modelProvider) {  
    return new PayDetailPostponeModule_ProvidePayDetailPostponeModelFactory(module, modelProvider);
  }

  /** Proxies {@link PayDetailPostponeModule#providePayDetailPostponeModel(PayDetailPostponeModel)}. */
  public static PayDetailPostponeContract.Model proxyProvidePayDetailPostponeModel(PayDetailPostponeModule instance, PayDetailPostponeModel model) {  
    return instance.providePayDetailPostponeModel(model);
  }
}
