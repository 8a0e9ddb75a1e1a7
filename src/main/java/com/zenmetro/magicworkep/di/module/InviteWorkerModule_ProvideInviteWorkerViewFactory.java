/*
 * Gives Dagger the view held by InviteWorkerModule through provideInviteWorkerView on each get.
 * create and the static proxy offer construction and direct access to that method.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.InviteWorkerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteWorkerModule_ProvideInviteWorkerViewFactory implements Factory<InviteWorkerContract.View> {
  private final InviteWorkerModule module;

  public InviteWorkerModule_ProvideInviteWorkerViewFactory(InviteWorkerModule module) {
    this.module = module;
  }

  @Override
  public InviteWorkerContract.View get() {
    // The module returns its constructor's view, so a null view passed in there surfaces as
    // NullPointerException at this point.
    return Preconditions.checkNotNull(module.provideInviteWorkerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteWorkerContract.View> create(InviteWorkerModule module) {
    return new InviteWorkerModule_ProvideInviteWorkerViewFactory(module);
  }

  public static InviteWorkerContract.View proxyProvideInviteWorkerView(InviteWorkerModule instance) {
    return instance.provideInviteWorkerView();
  }
}
