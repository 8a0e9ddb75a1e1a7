/*
 * Supplies the OperationHistoryContract.Model binding to Dagger. Each get() asks modelProvider for
 * an OperationHistoryModel, hands it to the module's provideSettingModel and rejects a null
 * result. create builds the factory from a module and a provider, and the static proxy calls the
 * module method directly without the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OperationHistoryContract;
import com.zenmetro.magicworkep.mvp.model.OperationHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperationHistoryModule_ProvideSettingModelFactory implements Factory<OperationHistoryContract.Model> {
  private final OperationHistoryModule module;

  private final Provider<OperationHistoryModel> modelProvider;

  public OperationHistoryModule_ProvideSettingModelFactory(
      OperationHistoryModule module,
      Provider<OperationHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OperationHistoryContract.Model get() {
    // If provideSettingModel returns null, this throws a NullPointerException with the message
    // below instead of passing null to the class being injected.
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperationHistoryContract.Model> create(
      OperationHistoryModule module,
      Provider<OperationHistoryModel> modelProvider) {
    return new OperationHistoryModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link OperationHistoryModule#provideSettingModel(OperationHistoryModel)}. */
  public static OperationHistoryContract.Model proxyProvideSettingModel(
      OperationHistoryModule instance,
      OperationHistoryModel model) {
    return instance.provideSettingModel(model);
  }
}
