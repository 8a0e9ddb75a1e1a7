/*
 * Supplies EditCompanyIntroduceContract's View to Dagger by returning the view the module was
 * constructed with.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.EditCompanyIntroduceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditCompanyIntroduceModule_ProvideEditCompanyIntroduceViewFactory implements Factory<EditCompanyIntroduceContract.View> {
  private final EditCompanyIntroduceModule module;

  public EditCompanyIntroduceModule_ProvideEditCompanyIntroduceViewFactory(
      EditCompanyIntroduceModule module) {
    this.module = module;
  }

  @Override
  public EditCompanyIntroduceContract.View get() {
    // Throws NullPointerException with this message if the module's view is null, because the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(module.provideEditCompanyIntroduceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditCompanyIntroduceContract.View> create(
      EditCompanyIntroduceModule module) {
    return new EditCompanyIntroduceModule_ProvideEditCompanyIntroduceViewFactory(module);
  }

  /**
   * Returns the module's view directly, without the null check in get.
   */
  public static EditCompanyIntroduceContract.View proxyProvideEditCompanyIntroduceView(
      EditCompanyIntroduceModule instance) {
    return instance.provideEditCompanyIntroduceView();
  }
}
