/*
 * Dagger Factory that returns the view held by a MessagesHomeModule through
 * provideMessagesHomeView.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.MessagesHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagesHomeModule_ProvideMessagesHomeViewFactory implements Factory<MessagesHomeContract.View> {
  private final MessagesHomeModule module;

  public MessagesHomeModule_ProvideMessagesHomeViewFactory(MessagesHomeModule module) {
    this.module = module;
  }

  @Override
  public MessagesHomeContract.View get() {
    // A null view stored in the module makes this throw a NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(module.provideMessagesHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new factory on each call and caches nothing.
   */
  public static Factory<MessagesHomeContract.View> create(MessagesHomeModule module) {
    return new MessagesHomeModule_ProvideMessagesHomeViewFactory(module);
  }

  /** Proxies {@link MessagesHomeModule#provideMessagesHomeView()}. */
  public static MessagesHomeContract.View proxyProvideMessagesHomeView(
      MessagesHomeModule instance) {
    // Returns the module's view even when it is null, since no check is applied here.
    return instance.provideMessagesHomeView();
  }
}
