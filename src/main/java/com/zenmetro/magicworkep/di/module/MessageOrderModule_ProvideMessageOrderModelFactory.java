/*
 * Dagger Factory for MessageOrderContract.Model that holds a MessageOrderModule and a Provider of
 * MessageOrderModel. get() takes a model from the provider and returns it through
 * provideMessageOrderModel, which passes it back unchanged; the static proxy does the same module
 * call for a model the caller already has.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.MessageOrderContract;
import com.zenmetro.magicworkep.mvp.model.MessageOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageOrderModule_ProvideMessageOrderModelFactory implements Factory<MessageOrderContract.Model> {
  private final MessageOrderModule module;

  private final Provider<MessageOrderModel> modelProvider;

  public MessageOrderModule_ProvideMessageOrderModelFactory(MessageOrderModule module,
      Provider<MessageOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageOrderContract.Model get() {
    // The provider is queried on every call and nothing is stored; if the module returns null, a
    // NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(module.provideMessageOrderModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageOrderContract.Model> create(MessageOrderModule module,
      Provider<MessageOrderModel> modelProvider) {
    return new MessageOrderModule_ProvideMessageOrderModelFactory(module, modelProvider);
  }

  /** Proxies {@link MessageOrderModule#provideMessageOrderModel(MessageOrderModel)}. */
  public static MessageOrderContract.Model proxyProvideMessageOrderModel(MessageOrderModule instance,
      MessageOrderModel model) {
    return instance.provideMessageOrderModel(model);
  }
}
