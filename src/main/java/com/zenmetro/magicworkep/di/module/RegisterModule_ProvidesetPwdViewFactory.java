/*
 * Supplies a RegisterContract.View by asking RegisterModule.providesetPwdView on each get call;
 * this factory does no caching and takes no other inputs.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModule_ProvidesetPwdViewFactory implements Factory<RegisterContract.View> {
  private final RegisterModule module;

  public RegisterModule_ProvidesetPwdViewFactory(RegisterModule module) {  
    this.module = module;
  }

  @Override
  public RegisterContract.View get() {  
    // A null view from the module fails here with NullPointerException, whereas the static proxy
    // below returns whatever the module gives, null included.
    return Preconditions.checkNotNull(
        module.providesetPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterContract.View> create(RegisterModule module) {  
    return new RegisterModule_ProvidesetPwdViewFactory(module);
  }

  /** Proxies {@link RegisterModule#providesetPwdView()}. */
  public static RegisterContract.View proxyProvidesetPwdView(RegisterModule instance) {
    return instance.providesetPwdView();
  }
}
