/*
 * Dagger Factory that hands out the view stored in MessageSystemModule, going through
 * provideMessageSystemView on each get() call.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.MessageSystemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageSystemModule_ProvideMessageSystemViewFactory implements Factory<MessageSystemContract.View> {
  // 需要Module类 MessageSystemModule
  private final MessageSystemModule module;

  public MessageSystemModule_ProvideMessageSystemViewFactory(MessageSystemModule module) {
    this.module = module;
  }

  // get 方法级对应的module 的provide*()方法的返回结果
  @Override
  public MessageSystemContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message shown instead of injecting null.
    return Preconditions.checkNotNull(module.provideMessageSystemView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point; each call wraps the given module in a new factory.
   */
  public static Factory<MessageSystemContract.View> create(MessageSystemModule module) {
    return new MessageSystemModule_ProvideMessageSystemViewFactory(module);
  }

  /** Proxies {@link MessageSystemModule#provideMessageSystemView()}. */
  public static MessageSystemContract.View proxyProvideMessageSystemView(
      MessageSystemModule instance) {
    return instance.provideMessageSystemView();
  }
}
