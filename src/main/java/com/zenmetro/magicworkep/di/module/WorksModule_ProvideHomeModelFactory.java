/*
 * Dagger factory for WorksContract.Model. Its get obtains a WorksModel from the provider, hands it
 * to WorksModule.provideHomeModel, and throws if the result is null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WorksContract;
import com.zenmetro.magicworkep.mvp.model.WorksModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorksModule_ProvideHomeModelFactory implements Factory<WorksContract.Model> {
  private final WorksModule module;
  /**
   * Asked for a value on each get. Any reuse of one instance depends on the provider's own
   * scoping.
   */
  private final Provider<WorksModel> modelProvider;

  public WorksModule_ProvideHomeModelFactory(
      WorksModule module, Provider<WorksModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorksContract.Model get() {
    // Throws NullPointerException with this message if provideHomeModel yields null.
    return Preconditions.checkNotNull(
        module.provideHomeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorksContract.Model> create(
      WorksModule module, Provider<WorksModel> modelProvider) {
    return new WorksModule_ProvideHomeModelFactory(module, modelProvider);
  }

  /** Proxies {@link WorksModule#provideHomeModel(WorksModel)}. */
  public static WorksContract.Model proxyProvideHomeModel(
      WorksModule instance, WorksModel model) {
    // Calls the module directly with a caller-supplied model, using no provider and no null check.
    return instance.provideHomeModel(model);
  }
}
