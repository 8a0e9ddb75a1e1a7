/*
 * Supplies JoinCompanySearchContract.Model to Dagger. Each get pulls a JoinCompanySearchModel from
 * modelProvider, passes it through the module's provideJoinCompanySearchModel and returns the
 * outcome. create pairs a module with a provider in a new factory, and the proxy bypasses the
 * factory.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.JoinCompanySearchContract;
import com.zenmetro.magicworkep.mvp.model.JoinCompanySearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JoinCompanySearchModule_ProvideJoinCompanySearchModelFactory implements Factory<JoinCompanySearchContract.Model> {
  private final JoinCompanySearchModule module;

  private final Provider<JoinCompanySearchModel> modelProvider;

  public JoinCompanySearchModule_ProvideJoinCompanySearchModelFactory(
      JoinCompanySearchModule module, Provider<JoinCompanySearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public JoinCompanySearchContract.Model get() {
    // The provider is asked afresh on every call, so whether the same model is returned depends on
    // its scoping. A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideJoinCompanySearchModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JoinCompanySearchContract.Model> create(JoinCompanySearchModule module,
      Provider<JoinCompanySearchModel> modelProvider) {
    return new JoinCompanySearchModule_ProvideJoinCompanySearchModelFactory(module, modelProvider);
  }

  /**
   * The same module call as get, minus the null check, for callers that already hold a model.
   */
  public static JoinCompanySearchContract.Model proxyProvideJoinCompanySearchModel(
      JoinCompanySearchModule instance, JoinCompanySearchModel model) {
    return instance.provideJoinCompanySearchModel(model);
  }
}
