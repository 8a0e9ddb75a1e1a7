/*
 * Builds WorkRecordManageListContract.Model for Dagger. get() takes a WorkRecordManageListModel
 * from modelProvider, hands it to the module's package-private provides method, and refuses a null
 * return; create() merely wraps the constructor. Because the factory keeps no result, two get()
 * calls make two trips through the provider and the module.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WorkRecordManageListContract;
import com.zenmetro.magicworkep.mvp.model.WorkRecordManageListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkRecordManageListModule_ProvideWorkRecordManageListModelFactory implements Factory<WorkRecordManageListContract.Model> {
  private final WorkRecordManageListModule module;

  private final Provider<WorkRecordManageListModel> modelProvider;

  public WorkRecordManageListModule_ProvideWorkRecordManageListModelFactory(
      WorkRecordManageListModule module, Provider<WorkRecordManageListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkRecordManageListContract.Model get() {
    // A null from provideWorkRecordManageListModel becomes a NullPointerException carrying this
    // message instead of reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideWorkRecordManageListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkRecordManageListContract.Model> create(
      WorkRecordManageListModule module, Provider<WorkRecordManageListModel> modelProvider) {
    return new WorkRecordManageListModule_ProvideWorkRecordManageListModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link WorkRecordManageListModule#provideWorkRecordManageListModel(WorkRecordManageListModel)}.
   */
  public static WorkRecordManageListContract.Model proxyProvideWorkRecordManageListModel(
      WorkRecordManageListModule instance, WorkRecordManageListModel model) {
    // Lets callers that hold the module and a model invoke the binding without a Provider and
    // without the null check.
    return instance.provideWorkRecordManageListModel(model);
  }
}
