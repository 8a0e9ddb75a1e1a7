/*
 * Dagger Factory that asks a MessageModule for the MessageContract.View on each get() call.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideMessageViewFactory implements Factory<MessageContract.View> {
  private final MessageModule module;

  public MessageModule_ProvideMessageViewFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public MessageContract.View get() {
    // Returns the module's view only if it is non-null; otherwise NullPointerException is thrown
    // with this message.
    return Preconditions.checkNotNull(module.provideMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageContract.View> create(MessageModule module) {
    return new MessageModule_ProvideMessageViewFactory(module);
  }

  /** Proxies {@link MessageModule#provideMessageView()}. */
  public static MessageContract.View proxyProvideMessageView(MessageModule instance) {
    // Returns whatever provideMessageView gives, null included, with no check.
    return instance.provideMessageView();
  }
}
