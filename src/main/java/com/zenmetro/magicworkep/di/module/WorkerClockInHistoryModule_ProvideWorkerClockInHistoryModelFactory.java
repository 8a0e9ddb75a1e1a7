/*
 * Obtains WorkerClockInHistoryContract.Model for Dagger by taking a WorkerClockInHistoryModel from
 * modelProvider, passing it to the module's provides method, and checking the result for null. The
 * module and provider are fixed at construction and nothing else is stored, so each get() runs the
 * full chain again.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WorkerClockInHistoryContract;
import com.zenmetro.magicworkep.mvp.model.WorkerClockInHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkerClockInHistoryModule_ProvideWorkerClockInHistoryModelFactory implements Factory<WorkerClockInHistoryContract.Model> {
  private final WorkerClockInHistoryModule module;

  private final Provider<WorkerClockInHistoryModel> modelProvider;

  public WorkerClockInHistoryModule_ProvideWorkerClockInHistoryModelFactory(
      WorkerClockInHistoryModule module, Provider<WorkerClockInHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkerClockInHistoryContract.Model get() {
    // The message names the rule being enforced: a non-@Nullable provides method may not return
    // null, or NullPointerException is thrown.
    return Preconditions.checkNotNull(
        module.provideWorkerClockInHistoryModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkerClockInHistoryContract.Model> create(
      WorkerClockInHistoryModule module, Provider<WorkerClockInHistoryModel> modelProvider) {
    return new WorkerClockInHistoryModule_ProvideWorkerClockInHistoryModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link WorkerClockInHistoryModule#provideWorkerClockInHistoryModel(WorkerClockInHistoryModel)}.
   */
  public static WorkerClockInHistoryContract.Model proxyProvideWorkerClockInHistoryModel(
      WorkerClockInHistoryModule instance, WorkerClockInHistoryModel model) {
    // Calls the module's binding with an already-built model, bypassing both modelProvider and the
    // null check.
    return instance.provideWorkerClockInHistoryModel(model);
  }
}
