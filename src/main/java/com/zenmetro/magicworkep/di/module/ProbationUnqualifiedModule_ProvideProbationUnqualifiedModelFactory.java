/*
 * Provides ProbationUnqualifiedContract.Model for injection. get() obtains a
 * ProbationUnqualifiedModel from the held provider, passes it to the module's
 * provideProbationUnqualifiedModel, and throws if the result is null. create() builds the factory
 * from a module and a provider. The static proxy performs the module call with a caller-supplied
 * model and skips the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProbationUnqualifiedContract;
import com.zenmetro.magicworkep.mvp.model.ProbationUnqualifiedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProbationUnqualifiedModule_ProvideProbationUnqualifiedModelFactory implements Factory<ProbationUnqualifiedContract.Model> {
  private final ProbationUnqualifiedModule module;

  /**
   * Asked for a model on every get() call; any caching depends on the provider passed in, not on
   * this factory.
   */
  private final Provider<ProbationUnqualifiedModel> modelProvider;

  public ProbationUnqualifiedModule_ProvideProbationUnqualifiedModelFactory(ProbationUnqualifiedModule module, Provider<ProbationUnqualifiedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProbationUnqualifiedContract.Model get() {
    // Order matters: the model is fetched from the provider first and only then handed to the
    // module, whose return value is checked for null.
    return Preconditions.checkNotNull(module.provideProbationUnqualifiedModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProbationUnqualifiedContract.Model> create(ProbationUnqualifiedModule module, Provider<ProbationUnqualifiedModel> modelProvider) {
    return new ProbationUnqualifiedModule_ProvideProbationUnqualifiedModelFactory(module, modelProvider);
  }

  /** Proxies {@link ProbationUnqualifiedModule#provideProbationUnqualifiedModel(ProbationUnqualifiedModel)}. */
  public static ProbationUnqualifiedContract.Model proxyProvideProbationUnqualifiedModel(ProbationUnqualifiedModule instance, ProbationUnqualifiedModel model) {
    // Unlike get(), a null model or a null return passes straight through here.
    return instance.provideProbationUnqualifiedModel(model);
  }
}
