/*
 * Supplies WorkerClockInSetContract.Model. get() pulls a WorkerClockInSetModel from modelProvider,
 * passes it to WorkerClockInSetModule.provideWorkerClockInSetModel, and null-checks what comes
 * back. Only the module and the provider are held, so repeated get() calls repeat the whole chain.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WorkerClockInSetContract;
import com.zenmetro.magicworkep.mvp.model.WorkerClockInSetModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkerClockInSetModule_ProvideWorkerClockInSetModelFactory implements Factory<WorkerClockInSetContract.Model> {
  private final WorkerClockInSetModule module;

  private final Provider<WorkerClockInSetModel> modelProvider;

  public WorkerClockInSetModule_ProvideWorkerClockInSetModelFactory(
      WorkerClockInSetModule module, Provider<WorkerClockInSetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkerClockInSetContract.Model get() {
    // Order matters: modelProvider.get() runs first, then the module method. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideWorkerClockInSetModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkerClockInSetContract.Model> create(
      WorkerClockInSetModule module, Provider<WorkerClockInSetModel> modelProvider) {
    return new WorkerClockInSetModule_ProvideWorkerClockInSetModelFactory(module, modelProvider);
  }

  /** Proxies {@link WorkerClockInSetModule#provideWorkerClockInSetModel(WorkerClockInSetModel)}. */
  public static WorkerClockInSetContract.Model proxyProvideWorkerClockInSetModel(
      WorkerClockInSetModule instance, WorkerClockInSetModel model) {
    // Invokes the binding directly with a given model, skipping the provider and the null check.
    return instance.provideWorkerClockInSetModel(model);
  }
}
