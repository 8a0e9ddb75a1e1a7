/*
 * Exposes the module's stored view through Dagger's Factory interface. get() calls
 * provideEditProjectInfoView and throws a NullPointerException if the module was built with a null
 * view. create constructs the factory, and the static proxy returns the same view without checking
 * it.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.EditProjectInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditProjectInfoModule_ProvideEditProjectInfoViewFactory implements Factory<EditProjectInfoContract.View> {
  private final EditProjectInfoModule module;

  public EditProjectInfoModule_ProvideEditProjectInfoViewFactory(EditProjectInfoModule module) {
    this.module = module;
  }

  @Override
  public EditProjectInfoContract.View get() {
    return Preconditions.checkNotNull(module.provideEditProjectInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditProjectInfoContract.View> create(EditProjectInfoModule module) {
    return new EditProjectInfoModule_ProvideEditProjectInfoViewFactory(module);
  }

  /**
   * Proxies {@link EditProjectInfoModule#provideEditProjectInfoView()}.
   */
  public static EditProjectInfoContract.View proxyProvideEditProjectInfoView(
      EditProjectInfoModule instance) {
    return instance.provideEditProjectInfoView();
  }
}
