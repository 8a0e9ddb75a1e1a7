/*
 * Dagger Factory for the message-system model contract. get() obtains the concrete
 * MessageSystemModel from modelProvider and passes it through the module's provider method, which
 * returns it unchanged as a MessageSystemContract.Model. The result is checked for null before it
 * is handed out.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.MessageSystemContract;
import com.zenmetro.magicworkep.mvp.model.MessageSystemModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageSystemModule_ProvideMessageSystemModelFactory implements Factory<MessageSystemContract.Model> {
  private final MessageSystemModule module;

  /**
   * Its get() runs before the module call, so any failure in building MessageSystemModel surfaces
   * from this factory's get().
   */
  private final Provider<MessageSystemModel> modelProvider;

  public MessageSystemModule_ProvideMessageSystemModelFactory(MessageSystemModule module,
      Provider<MessageSystemModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageSystemContract.Model get() {
    return Preconditions.checkNotNull(module.provideMessageSystemModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageSystemContract.Model> create(MessageSystemModule module,
      Provider<MessageSystemModel> modelProvider) {
    return new MessageSystemModule_ProvideMessageSystemModelFactory(module, modelProvider);
  }

  /** Proxies {@link MessageSystemModule#provideMessageSystemModel(MessageSystemModel)}. */
  public static MessageSystemContract.Model proxyProvideMessageSystemModel(
      MessageSystemModule instance, MessageSystemModel model) {
    // Makes the same module call without a Provider and without the null check.
    return instance.provideMessageSystemModel(model);
  }
}
