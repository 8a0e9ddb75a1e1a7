/*
 * Supplies FormExportHistoryContract.View by returning the view stored in FormExportHistoryModule
 * at construction. The view is read on every get() and never altered.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.FormExportHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormExportHistoryModule_ProvideFormExportHistoryViewFactory implements Factory<FormExportHistoryContract.View> {
  private final FormExportHistoryModule module;

  public FormExportHistoryModule_ProvideFormExportHistoryViewFactory(FormExportHistoryModule module) {
    this.module = module;
  }

  @Override
  public FormExportHistoryContract.View get() {
    // The view is not validated when the module is built, so a null one is reported here as a
    // NullPointerException at the first injection.
    return Preconditions.checkNotNull(module.provideFormExportHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FormExportHistoryContract.View> create(FormExportHistoryModule module) {
    return new FormExportHistoryModule_ProvideFormExportHistoryViewFactory(module);
  }

  /**
   * Proxies {@link FormExportHistoryModule#provideFormExportHistoryView()}.
   */
  public static FormExportHistoryContract.View proxyProvideFormExportHistoryView(
      FormExportHistoryModule instance) {
    // This path returns the module's view without the null check that get() applies.
    return instance.provideFormExportHistoryView();
  }
}
