/*
 * Hands out the View that AwaitPayDetailActivityModule received in its constructor, reading it
 * through provideAwaitPayDetailActivityView on each get call. create wraps a module for component
 * wiring, and the static proxy reads the module directly without a null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AwaitPayDetailActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AwaitPayDetailActivityModule_ProvideAwaitPayDetailActivityViewFactory
    implements Factory<AwaitPayDetailActivityContract.View> {
  private final AwaitPayDetailActivityModule module;

  public AwaitPayDetailActivityModule_ProvideAwaitPayDetailActivityViewFactory(
      AwaitPayDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public AwaitPayDetailActivityContract.View get() {
    // A module constructed with a null view fails here with the given message.
    return Preconditions.checkNotNull(
        module.provideAwaitPayDetailActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AwaitPayDetailActivityContract.View> create(
      AwaitPayDetailActivityModule module) {
    return new AwaitPayDetailActivityModule_ProvideAwaitPayDetailActivityViewFactory(module);
  }

  public static AwaitPayDetailActivityContract.View proxyProvideAwaitPayDetailActivityView(
      AwaitPayDetailActivityModule instance) {
    return instance.provideAwaitPayDetailActivityView();
  }
}
