/*
 * Supplies the ProbationUnqualifiedContract.View held by a ProbationUnqualifiedModule to
 * injection. get() asks the module on each call and throws when the result is null. create() wraps
 * a module in a new factory, and the static proxy calls the module directly without the check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProbationUnqualifiedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProbationUnqualifiedModule_ProvideProbationUnqualifiedViewFactory implements Factory<ProbationUnqualifiedContract.View> {
  private final ProbationUnqualifiedModule module;

  public ProbationUnqualifiedModule_ProvideProbationUnqualifiedViewFactory(ProbationUnqualifiedModule module) {
    this.module = module;
  }

  @Override
  public ProbationUnqualifiedContract.View get() {
    // If the module was constructed with a null view, this line throws a NullPointerException
    // carrying the message shown.
    return Preconditions.checkNotNull(module.provideProbationUnqualifiedView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProbationUnqualifiedContract.View> create(ProbationUnqualifiedModule module) {
    return new ProbationUnqualifiedModule_ProvideProbationUnqualifiedViewFactory(module);
  }

  /** Proxies {@link ProbationUnqualifiedModule#provideProbationUnqualifiedView()}. */
  public static ProbationUnqualifiedContract.View proxyProvideProbationUnqualifiedView(ProbationUnqualifiedModule instance) {
    // No null check here, so a null view is returned to the caller as it is.
    return instance.provideProbationUnqualifiedView();
  }
}
