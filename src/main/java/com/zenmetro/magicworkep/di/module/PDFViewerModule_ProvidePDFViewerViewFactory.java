/*
 * Returns the PDFViewerContract.View held by a PDFViewerModule, reading it through
 * providePDFViewerView on each get(). No other dependency is needed.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PDFViewerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PDFViewerModule_ProvidePDFViewerViewFactory implements Factory<PDFViewerContract.View>
{
  private final PDFViewerModule module;
  
  public PDFViewerModule_ProvidePDFViewerViewFactory(PDFViewerModule module) {
    this.module = module;
  }

  @Override
  public PDFViewerContract.View get() {
    // If the module holds no view, this check throws a NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNull(
        this.module.providePDFViewerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  
  public static Factory<PDFViewerContract.View> create(PDFViewerModule module) {
    return new PDFViewerModule_ProvidePDFViewerViewFactory(module);
  }

  
  /**
   * Direct module call that skips the null check in get().
   */
  public static PDFViewerContract.View proxyProvidePDFViewerView(PDFViewerModule instance) {
    return instance.providePDFViewerView();
  }
}
