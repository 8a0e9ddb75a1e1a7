/*
 * Wraps the module's view binding as a Dagger Factory. get() returns the view the module was built
 * with after checking it is not null, create builds the factory, and the static proxy calls the
 * module method without that check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.EditCompanyIntroduceNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditCompanyIntroduceNewModule_ProvideEditCompanyIntroduceNewViewFactory implements Factory<EditCompanyIntroduceNewContract.View> {
  private final EditCompanyIntroduceNewModule module;

  public EditCompanyIntroduceNewModule_ProvideEditCompanyIntroduceNewViewFactory(EditCompanyIntroduceNewModule module) {
    this.module = module;
  }

  @Override
  public EditCompanyIntroduceNewContract.View get() {
    // A module constructed with a null view builds without error but fails here, at the first
    // lookup of the view, with a NullPointerException.
    return Preconditions.checkNotNull(module.provideEditCompanyIntroduceNewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditCompanyIntroduceNewContract.View> create(
      EditCompanyIntroduceNewModule module) {
    return new EditCompanyIntroduceNewModule_ProvideEditCompanyIntroduceNewViewFactory(module);
  }

  /**
   * Proxies {@link EditCompanyIntroduceNewModule#provideEditCompanyIntroduceNewView()}.
   */
  public static EditCompanyIntroduceNewContract.View proxyProvideEditCompanyIntroduceNewView(
      EditCompanyIntroduceNewModule instance) {
    return instance.provideEditCompanyIntroduceNewView();
  }
}
