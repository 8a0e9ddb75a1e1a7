/*
 * Hands out the view stored in SelectProjectListModule. get() calls provideSelectProjectListView,
 * which returns the constructor's view, and throws a NullPointerException if that view is null.
 * create() wraps a module in a new factory, and proxyProvideSelectProjectListView returns the
 * module's view without checking it.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.SelectProjectListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectProjectListModule_ProvideSelectProjectListViewFactory
    implements Factory<SelectProjectListContract.View> {
  private final SelectProjectListModule module;

  public SelectProjectListModule_ProvideSelectProjectListViewFactory(
      SelectProjectListModule module) {
    this.module = module;
  }

  @Override
  public SelectProjectListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSelectProjectListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on every call, keeping a reference to the module passed in.
   */
  public static Factory<SelectProjectListContract.View> create(SelectProjectListModule module) {
    return new SelectProjectListModule_ProvideSelectProjectListViewFactory(module);
  }

  public static SelectProjectListContract.View proxyProvideSelectProjectListView(
      SelectProjectListModule instance) {
    return instance.provideSelectProjectListView();
  }
}
