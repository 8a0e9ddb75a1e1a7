/*
 * Supplies the horizontal LinearLayoutManager from
 * PayDetailModule.provideHorizontalLinearLayoutManager. Each get() calls the module again, and
 * that method reads the activity from the module's view at call time.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayDetailModule_ProvideHorizontalLinearLayoutManagerFactory implements Factory<LinearLayoutManager>
{
  private final PayDetailModule module;
  
  public PayDetailModule_ProvideHorizontalLinearLayoutManagerFactory(PayDetailModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    // checkNotNull guards the result; a null view inside the module instead fails earlier with its
    // own NullPointerException.
    return Preconditions.checkNotNull(
        this.module.provideHorizontalLinearLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  
  public static Factory<LinearLayoutManager> create(PayDetailModule module) {
    return new PayDetailModule_ProvideHorizontalLinearLayoutManagerFactory(module);
  }

  
  /**
   * Static call straight into the module method, with no null check.
   */
  public static LinearLayoutManager proxyProvideHorizontalLinearLayoutManager(PayDetailModule instance) {
    return instance.provideHorizontalLinearLayoutManager();
  }
}
