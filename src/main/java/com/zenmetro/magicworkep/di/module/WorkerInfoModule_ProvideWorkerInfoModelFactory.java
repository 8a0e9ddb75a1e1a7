/*
 * Dagger factory for the WorkerInfoContract.Model binding. Each get pulls a WorkerInfoModel from
 * its provider, routes it through WorkerInfoModule.provideWorkerInfoModel, and rejects null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WorkerInfoContract;
import com.zenmetro.magicworkep.mvp.model.WorkerInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkerInfoModule_ProvideWorkerInfoModelFactory
    implements Factory<WorkerInfoContract.Model> {
  private final WorkerInfoModule module;
  /**
   * Supplies the concrete model argument. It is queried lazily on each get, not when the factory
   * is built.
   */
  private final Provider<WorkerInfoModel> modelProvider;

  public WorkerInfoModule_ProvideWorkerInfoModelFactory(
      WorkerInfoModule module, Provider<WorkerInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkerInfoContract.Model get() {
    // A null return from the module raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideWorkerInfoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkerInfoContract.Model> create(
      WorkerInfoModule module, Provider<WorkerInfoModel> modelProvider) {
    return new WorkerInfoModule_ProvideWorkerInfoModelFactory(module, modelProvider);
  }

  /** Proxies {@link WorkerInfoModule#provideWorkerInfoModel(WorkerInfoModel)}. */
  public static WorkerInfoContract.Model proxyProvideWorkerInfoModel(
      WorkerInfoModule instance, WorkerInfoModel model) {
    // Calls the module directly with an already-built model, skipping both the provider and the
    // null check.
    return instance.provideWorkerInfoModel(model);
  }
}
