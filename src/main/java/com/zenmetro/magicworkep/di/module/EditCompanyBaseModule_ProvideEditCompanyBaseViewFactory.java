/*
 * Supplies EditCompanyBaseContract's View to Dagger by returning the view held by the module given
 * at construction.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.EditCompanyBaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditCompanyBaseModule_ProvideEditCompanyBaseViewFactory implements Factory<EditCompanyBaseContract.View> {
  private final EditCompanyBaseModule module;

  public EditCompanyBaseModule_ProvideEditCompanyBaseViewFactory(EditCompanyBaseModule module) {
    this.module = module;
  }

  @Override
  public EditCompanyBaseContract.View get() {
    // A null view from the module throws NullPointerException here, since the binding is
    // non-@Nullable.
    return Preconditions.checkNotNull(module.provideEditCompanyBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditCompanyBaseContract.View> create(EditCompanyBaseModule module) {
    return new EditCompanyBaseModule_ProvideEditCompanyBaseViewFactory(module);
  }

  /**
   * Same lookup as get, but with no null check.
   */
  public static EditCompanyBaseContract.View proxyProvideEditCompanyBaseView(
      EditCompanyBaseModule instance) {
    return instance.provideEditCompanyBaseView();
  }
}
