/*
 * Hands Dagger whatever InviteJoinModule's provideInviteJoinView returns. create builds the
 * factory, and the static proxy calls the module method without the null check that get adds.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.InviteJoinContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteJoinModule_ProvideInviteJoinViewFactory implements Factory<InviteJoinContract.View> {
  private final InviteJoinModule module;

  public InviteJoinModule_ProvideInviteJoinViewFactory(InviteJoinModule module) {
    this.module = module;
  }

  @Override
  public InviteJoinContract.View get() {
    // A null view from the module throws NullPointerException with this message here rather than
    // being injected.
    return Preconditions.checkNotNull(module.provideInviteJoinView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteJoinContract.View> create(InviteJoinModule module) {
    return new InviteJoinModule_ProvideInviteJoinViewFactory(module);
  }

  public static InviteJoinContract.View proxyProvideInviteJoinView(InviteJoinModule instance) {
    return instance.provideInviteJoinView();
  }
}
