/*
 * Resolves WorkProjectCumulativeContract.Model. get() asks modelProvider for a
 * WorkProjectCumulativeModel, routes it through the module's provides method, and null-checks the
 * result. Control flows from the provider to the module and then to Preconditions. The factory
 * caches nothing, so each get() repeats that path, and any reuse per scope has to come from
 * outside this class.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WorkProjectCumulativeContract;
import com.zenmetro.magicworkep.mvp.model.WorkProjectCumulativeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkProjectCumulativeModule_ProvideWorkProjectCumulativeModelFactory implements Factory<WorkProjectCumulativeContract.Model> {
  private final WorkProjectCumulativeModule module;

  private final Provider<WorkProjectCumulativeModel> modelProvider;

  public WorkProjectCumulativeModule_ProvideWorkProjectCumulativeModelFactory(
      WorkProjectCumulativeModule module, Provider<WorkProjectCumulativeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkProjectCumulativeContract.Model get() {
    // The module is only called after modelProvider yields a model, so an exception thrown inside
    // the provider propagates out of get() first.
    return Preconditions.checkNotNull(
        module.provideWorkProjectCumulativeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkProjectCumulativeContract.Model> create(
      WorkProjectCumulativeModule module, Provider<WorkProjectCumulativeModel> modelProvider) {
    return new WorkProjectCumulativeModule_ProvideWorkProjectCumulativeModelFactory(module, modelProvider);
  }

  /** Proxies {@link WorkProjectCumulativeModule#provideWorkProjectCumulativeModel(WorkProjectCumulativeModel)}. */
  public static WorkProjectCumulativeContract.Model proxyProvideWorkProjectCumulativeModel(
      WorkProjectCumulativeModule instance, WorkProjectCumulativeModel model) {
    // Direct call into the module for code that already has a model; there is no null check.
    return instance.provideWorkProjectCumulativeModel(model);
  }
}
