/*
 * Dagger Factory that returns the MessageOrderContract.View held by a MessageOrderModule, going to
 * the module on each get().
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.MessageOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageOrderModule_ProvideMessageOrderViewFactory implements Factory<MessageOrderContract.View> {
  private final MessageOrderModule module;

  public MessageOrderModule_ProvideMessageOrderViewFactory(MessageOrderModule module) {
    this.module = module;
  }

  @Override
  public MessageOrderContract.View get() {
    // The module returns the view given to its constructor, so a module built with null makes this
    // throw NullPointerException.
    return Preconditions.checkNotNull(module.provideMessageOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageOrderContract.View> create(MessageOrderModule module) {
    return new MessageOrderModule_ProvideMessageOrderViewFactory(module);
  }

  /** Proxies {@link MessageOrderModule#provideMessageOrderView()}. */
  public static MessageOrderContract.View proxyProvideMessageOrderView(MessageOrderModule instance) {
    // Returns the module's view with no null check.
    return instance.provideMessageOrderView();
  }
}
