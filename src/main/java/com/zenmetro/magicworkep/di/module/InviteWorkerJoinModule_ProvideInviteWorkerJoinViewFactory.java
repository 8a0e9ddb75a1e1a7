/*
 * Gives Dagger the view stored in InviteWorkerJoinModule by calling provideInviteWorkerJoinView on
 * each get. The static create and proxy methods let other code build this factory or reach the
 * module method without one.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.InviteWorkerJoinContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteWorkerJoinModule_ProvideInviteWorkerJoinViewFactory implements Factory<InviteWorkerJoinContract.View> {
  private final InviteWorkerJoinModule module;

  public InviteWorkerJoinModule_ProvideInviteWorkerJoinViewFactory(InviteWorkerJoinModule module) {
    this.module = module;
  }

  @Override
  public InviteWorkerJoinContract.View get() {
    // The module returns the view it was constructed with, so a module built with a null view
    // fails here with NullPointerException.
    return Preconditions.checkNotNull(module.provideInviteWorkerJoinView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteWorkerJoinContract.View> create(InviteWorkerJoinModule module) {
    return new InviteWorkerJoinModule_ProvideInviteWorkerJoinViewFactory(module);
  }

  public static InviteWorkerJoinContract.View proxyProvideInviteWorkerJoinView(
      InviteWorkerJoinModule instance) {
    return instance.provideInviteWorkerJoinView();
  }
}
