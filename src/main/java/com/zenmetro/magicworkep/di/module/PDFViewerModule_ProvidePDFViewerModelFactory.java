/*
 * Supplies PDFViewerContract.Model by taking a PDFViewerModel from its provider and passing it to
 * PDFViewerModule.providePDFViewerModel, which returns it as the contract type. The provider is
 * read on every get(), so sharing depends on how it is scoped.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PDFViewerContract;
import com.zenmetro.magicworkep.mvp.model.PDFViewerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PDFViewerModule_ProvidePDFViewerModelFactory implements Factory<PDFViewerContract.Model>
{
  private final PDFViewerModule module;
  
  private final Provider<PDFViewerModel> modelProvider;
  
  public PDFViewerModule_ProvidePDFViewerModelFactory(PDFViewerModule module, Provider<PDFViewerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PDFViewerContract.Model get() {
    // The provider is read first, then the module method runs; a null result from the module
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        this.module.providePDFViewerModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  
  public static Factory<PDFViewerContract.Model> create(PDFViewerModule module, Provider<PDFViewerModel> modelProvider) {
    return new PDFViewerModule_ProvidePDFViewerModelFactory(module, modelProvider);
  }

  
  /**
   * Static call into the module with a model the caller already has; no null check is applied.
   */
  public static PDFViewerContract.Model proxyProvidePDFViewerModel(PDFViewerModule instance, PDFViewerModel model) {
    return instance.providePDFViewerModel(model);
  }
}
