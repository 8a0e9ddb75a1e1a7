/*
 * Supplies the InviteJoin screen's model contract to Dagger. On each call, get takes a concrete
 * InviteJoinModel from the held provider, passes it through the module's provideInviteJoinModel
 * and returns the result. create builds the factory, and the static proxy calls the module method
 * directly.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.InviteJoinContract;
import com.zenmetro.magicworkep.mvp.model.InviteJoinModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InviteJoinModule_ProvideInviteJoinModelFactory implements Factory<InviteJoinContract.Model> {
  private final InviteJoinModule module;

  private final Provider<InviteJoinModel> modelProvider;

  public InviteJoinModule_ProvideInviteJoinModelFactory(InviteJoinModule module,
      Provider<InviteJoinModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InviteJoinContract.Model get() {
    // The provider is asked again on every call, so whether the same model comes back depends on
    // how that provider is scoped. A null from the module throws NullPointerException with this
    // message instead of reaching an injection site.
    return Preconditions.checkNotNull(module.provideInviteJoinModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteJoinContract.Model> create(InviteJoinModule module,
      Provider<InviteJoinModel> modelProvider) {
    return new InviteJoinModule_ProvideInviteJoinModelFactory(module, modelProvider);
  }

  public static InviteJoinContract.Model proxyProvideInviteJoinModel(InviteJoinModule instance,
      InviteJoinModel model) {
    return instance.provideInviteJoinModel(model);
  }
}
