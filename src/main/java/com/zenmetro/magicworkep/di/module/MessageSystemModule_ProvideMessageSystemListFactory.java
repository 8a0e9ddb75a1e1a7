/*
 * Adapts MessageSystemModule.provideMessageSystemList to Dagger's Factory interface. It needs no
 * other dependency, so only the module is held.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.MessageSystem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MessageSystemModule_ProvideMessageSystemListFactory implements Factory<List<MessageSystem>> {
  private final MessageSystemModule module;

  public MessageSystemModule_ProvideMessageSystemListFactory(MessageSystemModule module) {
    this.module = module;
  }

  // 直接调用到对应Module类的方法，并获取到方法的返回值
  @Override
  public List<MessageSystem> get() {
    // Each call returns what the module gives, which with the current module code is a new empty
    // ArrayList, so two get() calls yield two distinct lists.
    return Preconditions.checkNotNull(module.provideMessageSystemList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // 使用工厂模式创建对应的对象
  public static Factory<List<MessageSystem>> create(MessageSystemModule module) {
    return new MessageSystemModule_ProvideMessageSystemListFactory(module);
  }

  /** Proxies {@link MessageSystemModule#provideMessageSystemList()}. */
  public static List<MessageSystem> proxyProvideMessageSystemList(MessageSystemModule instance) {
    // Bypasses the null check that get() applies.
    return instance.provideMessageSystemList();
  }
}
