/*
 * Supplies FormExportContract.Model by resolving a FormExportModel from its provider and passing
 * it through FormExportModule.provideFormExportModel, which returns its argument. create() pairs a
 * module with a provider. The static proxy performs the same call with a ready model.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.FormExportContract;
import com.zenmetro.magicworkep.mvp.model.FormExportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormExportModule_ProvideFormExportModelFactory implements Factory<FormExportContract.Model> {
  private final FormExportModule module;

  /**
   * This provider is called on every get(). Any sharing of one FormExportModel comes from the
   * provider, not from this class.
   */
  private final Provider<FormExportModel> modelProvider;

  public FormExportModule_ProvideFormExportModelFactory(FormExportModule module,
      Provider<FormExportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FormExportContract.Model get() {
    // Since the module returns its argument, a null here traces back to the model provider.
    // checkNotNull throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideFormExportModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FormExportContract.Model> create(FormExportModule module,
      Provider<FormExportModel> modelProvider) {
    return new FormExportModule_ProvideFormExportModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link FormExportModule#provideFormExportModel(FormExportModel)}.
   */
  public static FormExportContract.Model proxyProvideFormExportModel(FormExportModule instance,
      FormExportModel model) {
    return instance.provideFormExportModel(model);
  }
}
