/*
 * Supplies the horizontal LinearLayoutManager binding by delegating to the module on each get()
 * call.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectDetailModule_ProvideHorizontalLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ProjectDetailModule module;

  public ProjectDetailModule_ProvideHorizontalLinearLayoutManagerFactory(
      ProjectDetailModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    // Every call builds a new manager from the activity of the module's view and sets it
    // horizontal. A module holding a null view throws NullPointerException inside that call.
    return Preconditions.checkNotNull(
        module.provideHorizontalLinearLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(ProjectDetailModule module) {
    return new ProjectDetailModule_ProvideHorizontalLinearLayoutManagerFactory(module);
  }

  /** Proxies {@link ProjectDetailModule#provideHorizontalLinearLayoutManager()}. */
  public static LinearLayoutManager proxyProvideHorizontalLinearLayoutManager(
      ProjectDetailModule instance) {
    // A static route to the same method, without the null check on its result.
    return instance.provideHorizontalLinearLayoutManager();
  }
}
