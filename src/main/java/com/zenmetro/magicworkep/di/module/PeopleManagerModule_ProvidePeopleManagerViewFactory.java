/*
 * Returns the PeopleManagerContract.View stored in a PeopleManagerModule through
 * providePeopleManagerView and throws NullPointerException when it is null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PeopleManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PeopleManagerModule_ProvidePeopleManagerViewFactory implements Factory<PeopleManagerContract.View> {
  private final PeopleManagerModule module;

  public PeopleManagerModule_ProvidePeopleManagerViewFactory(PeopleManagerModule module) {
    this.module = module;
  }

  @Override
  public PeopleManagerContract.View get() {
    // Every call reads the same module field, so the same view object comes back; a module built
    // with null fails here on each call, not at construction.
    return Preconditions.checkNotNull(module.providePeopleManagerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PeopleManagerContract.View> create(PeopleManagerModule module) {
    return new PeopleManagerModule_ProvidePeopleManagerViewFactory(module);
  }

  /**
   * Proxies {@link PeopleManagerModule#providePeopleManagerView()}.
   */
  public static PeopleManagerContract.View proxyProvidePeopleManagerView(
      PeopleManagerModule instance) {
    // No null check on this path.
    return instance.providePeopleManagerView();
  }
}
