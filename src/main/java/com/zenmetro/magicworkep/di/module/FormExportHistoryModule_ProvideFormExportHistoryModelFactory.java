/*
 * Supplies FormExportHistoryContract.Model by resolving a FormExportHistoryModel from its provider
 * and handing it to FormExportHistoryModule.provideFormExportHistoryModel, which returns that same
 * object. create() builds the factory from a module and a model provider. The static proxy
 * performs the module call with a model already in hand.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.FormExportHistoryContract;
import com.zenmetro.magicworkep.mvp.model.FormExportHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormExportHistoryModule_ProvideFormExportHistoryModelFactory implements Factory<FormExportHistoryContract.Model> {
  private final FormExportHistoryModule module;

  /**
   * Queried on each get(). Whether repeated calls share one FormExportHistoryModel depends on the
   * provider passed in.
   */
  private final Provider<FormExportHistoryModel> modelProvider;

  public FormExportHistoryModule_ProvideFormExportHistoryModelFactory(
      FormExportHistoryModule module, Provider<FormExportHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FormExportHistoryContract.Model get() {
    // The model is resolved first because it is the module method's argument. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideFormExportHistoryModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FormExportHistoryContract.Model> create(FormExportHistoryModule module,
      Provider<FormExportHistoryModel> modelProvider) {
    return new FormExportHistoryModule_ProvideFormExportHistoryModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link FormExportHistoryModule#provideFormExportHistoryModel(FormExportHistoryModel)}.
   */
  public static FormExportHistoryContract.Model proxyProvideFormExportHistoryModel(
      FormExportHistoryModule instance, FormExportHistoryModel model) {
    // Unlike get(), this path applies no null check to the module's result.
    return instance.provideFormExportHistoryModel(model);
  }
}
