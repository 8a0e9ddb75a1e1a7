/*
 * Serves the PeopleJoinContract.View held by a PeopleJoinModule, calling providePeopleManagerView
 * on each get() and rejecting null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PeopleJoinContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PeopleJoinModule_ProvidePeopleManagerViewFactory implements Factory<PeopleJoinContract.View> {
  private final PeopleJoinModule module;

  public PeopleJoinModule_ProvidePeopleManagerViewFactory(PeopleJoinModule module) {
    this.module = module;
  }

  @Override
  public PeopleJoinContract.View get() {
    // The view is the one passed to the PeopleJoinModule constructor; if that was null, every call
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.providePeopleManagerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PeopleJoinContract.View> create(PeopleJoinModule module) {
    return new PeopleJoinModule_ProvidePeopleManagerViewFactory(module);
  }

  /**
   * Proxies {@link PeopleJoinModule#providePeopleManagerView()}.
   */
  public static PeopleJoinContract.View proxyProvidePeopleManagerView(PeopleJoinModule instance) {
    // Returns the stored view even if it is null.
    return instance.providePeopleManagerView();
  }
}
