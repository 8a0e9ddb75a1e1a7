/*
 * Supplies FormExportContract.View by returning the view that FormExportModule keeps from its
 * constructor. The view is read on each get(), and a null one is rejected.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.FormExportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormExportModule_ProvideFormExportViewFactory implements Factory<FormExportContract.View> {
  private final FormExportModule module;

  public FormExportModule_ProvideFormExportViewFactory(FormExportModule module) {
    this.module = module;
  }

  @Override
  public FormExportContract.View get() {
    // A null view raises NullPointerException with this message before it can be injected.
    return Preconditions.checkNotNull(module.provideFormExportView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FormExportContract.View> create(FormExportModule module) {
    return new FormExportModule_ProvideFormExportViewFactory(module);
  }

  /**
   * Proxies {@link FormExportModule#provideFormExportView()}.
   */
  public static FormExportContract.View proxyProvideFormExportView(FormExportModule instance) {
    return instance.provideFormExportView();
  }
}
