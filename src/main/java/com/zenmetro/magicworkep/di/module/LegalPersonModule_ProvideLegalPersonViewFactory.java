/*
 * Dagger Factory that supplies the LegalPersonContract.View held by a LegalPersonModule, asking
 * the module again on each get() call.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.LegalPersonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegalPersonModule_ProvideLegalPersonViewFactory implements Factory<LegalPersonContract.View> {
  private final LegalPersonModule module;

  public LegalPersonModule_ProvideLegalPersonViewFactory(LegalPersonModule module) {
    this.module = module;
  }

  @Override
  public LegalPersonContract.View get() {
    // Only the module's stored view is returned; if that reference is null, this line throws
    // NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(module.provideLegalPersonView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LegalPersonContract.View> create(LegalPersonModule module) {
    return new LegalPersonModule_ProvideLegalPersonViewFactory(module);
  }

  /** Proxies {@link LegalPersonModule#provideLegalPersonView()}. */
  public static LegalPersonContract.View proxyProvideLegalPersonView(LegalPersonModule instance) {
    // Skips the null check that get() applies, returning whatever the module holds.
    return instance.provideLegalPersonView();
  }
}
