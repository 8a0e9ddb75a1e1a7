/*
 * Dagger Factory for MessageContract.Model built from a MessageModule and a Provider of
 * MessageModel. On get() it takes a model from the provider, runs it through provideMessageModel
 * and returns the result; the static proxy makes only that module call with a model the caller
 * supplies.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.MessageContract;
import com.zenmetro.magicworkep.mvp.model.MessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideMessageModelFactory implements Factory<MessageContract.Model> {
  private final MessageModule module;

  private final Provider<MessageModel> modelProvider;

  public MessageModule_ProvideMessageModelFactory(MessageModule module,
      Provider<MessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageContract.Model get() {
    // Nothing is cached; each call queries the provider again, and a null from the module becomes
    // a NullPointerException.
    return Preconditions.checkNotNull(module.provideMessageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageContract.Model> create(MessageModule module,
      Provider<MessageModel> modelProvider) {
    return new MessageModule_ProvideMessageModelFactory(module, modelProvider);
  }

  /** Proxies {@link MessageModule#provideMessageModel(MessageModel)}. */
  public static MessageContract.Model proxyProvideMessageModel(MessageModule instance,
      MessageModel model) {
    return instance.provideMessageModel(model);
  }
}
