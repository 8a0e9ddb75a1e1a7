/*
 * Supplies InviteWorkerContract.Model to Dagger. get fetches an InviteWorkerModel from
 * modelProvider and runs it through the module's provideInviteWorkerModel, which returns it as the
 * contract. create wraps a module and provider in a new factory.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.InviteWorkerContract;
import com.zenmetro.magicworkep.mvp.model.InviteWorkerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InviteWorkerModule_ProvideInviteWorkerModelFactory implements Factory<InviteWorkerContract.Model> {
  private final InviteWorkerModule module;

  private final Provider<InviteWorkerModel> modelProvider;

  public InviteWorkerModule_ProvideInviteWorkerModelFactory(InviteWorkerModule module,
      Provider<InviteWorkerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InviteWorkerContract.Model get() {
    // The provider is consulted on every call, so reuse of the model depends on its scoping. A
    // null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(module.provideInviteWorkerModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteWorkerContract.Model> create(InviteWorkerModule module,
      Provider<InviteWorkerModel> modelProvider) {
    return new InviteWorkerModule_ProvideInviteWorkerModelFactory(module, modelProvider);
  }

  /**
   * Same module call as get, but without the null check.
   */
  public static InviteWorkerContract.Model proxyProvideInviteWorkerModel(InviteWorkerModule instance,
      InviteWorkerModel model) {
    return instance.provideInviteWorkerModel(model);
  }
}
