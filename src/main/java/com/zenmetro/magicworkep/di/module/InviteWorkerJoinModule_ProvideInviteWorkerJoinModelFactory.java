/*
 * Supplies InviteWorkerJoinContract.Model to Dagger by chaining two steps. get first pulls an
 * InviteWorkerJoinModel from modelProvider, then hands it to the module's
 * provideInviteWorkerJoinModel, which returns that same object typed as the contract.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.InviteWorkerJoinContract;
import com.zenmetro.magicworkep.mvp.model.InviteWorkerJoinModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InviteWorkerJoinModule_ProvideInviteWorkerJoinModelFactory implements Factory<InviteWorkerJoinContract.Model> {
  private final InviteWorkerJoinModule module;

  private final Provider<InviteWorkerJoinModel> modelProvider;

  public InviteWorkerJoinModule_ProvideInviteWorkerJoinModelFactory(InviteWorkerJoinModule module,
      Provider<InviteWorkerJoinModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InviteWorkerJoinContract.Model get() {
    // modelProvider is asked on every call, so any reuse of the model comes from the provider's
    // own scoping. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideInviteWorkerJoinModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteWorkerJoinContract.Model> create(InviteWorkerJoinModule module,
      Provider<InviteWorkerJoinModel> modelProvider) {
    return new InviteWorkerJoinModule_ProvideInviteWorkerJoinModelFactory(module, modelProvider);
  }

  /**
   * Calls the module directly with a model the caller already has. Unlike get, it applies no null
   * check to the result.
   */
  public static InviteWorkerJoinContract.Model proxyProvideInviteWorkerJoinModel(
      InviteWorkerJoinModule instance, InviteWorkerJoinModel model) {
    return instance.provideInviteWorkerJoinModel(model);
  }
}
