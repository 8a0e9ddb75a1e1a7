/*
 * Supplies the WorkerEvaluateListContract.Model binding. It takes a WorkerEvaluateListModel from
 * its provider, passes it through the module's provide method, and rejects a null result.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WorkerEvaluateListContract;
import com.zenmetro.magicworkep.mvp.model.WorkerEvaluateListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkerEvaluateListModule_ProvideWorkerEvaluateListModelFactory
    implements Factory<WorkerEvaluateListContract.Model> {
  private final WorkerEvaluateListModule module;
  /**
   * Read on every get call rather than at construction. Whether the same model comes back each
   * time depends on how this provider is scoped.
   */
  private final Provider<WorkerEvaluateListModel> modelProvider;

  public WorkerEvaluateListModule_ProvideWorkerEvaluateListModelFactory(
      WorkerEvaluateListModule module, Provider<WorkerEvaluateListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkerEvaluateListContract.Model get() {
    // Throws NullPointerException with this message if the module method returns null, so injected
    // consumers never receive null here.
    return Preconditions.checkNotNull(
        module.provideWorkerEvaluateListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkerEvaluateListContract.Model> create(
      WorkerEvaluateListModule module, Provider<WorkerEvaluateListModel> modelProvider) {
    return new WorkerEvaluateListModule_ProvideWorkerEvaluateListModelFactory(
        module, modelProvider);
  }

  /** Proxies {@link WorkerEvaluateListModule#provideWorkerEvaluateListModel(WorkerEvaluateListModel)}. */
  public static WorkerEvaluateListContract.Model proxyProvideWorkerEvaluateListModel(
      WorkerEvaluateListModule instance, WorkerEvaluateListModel model) {
    // Calls the module directly with a model the caller supplies. It skips both the provider and
    // the null check.
    return instance.provideWorkerEvaluateListModel(model);
  }
}
