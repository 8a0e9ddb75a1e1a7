/*
 * Produces WorkExperienceContract.Model for Dagger by feeding modelProvider.get() into
 * WorkExperienceModule.provideWorkExperienceModel and null-checking the result. The factory holds
 * only its two constructor arguments and caches nothing, so every get() fetches a model from the
 * provider again.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WorkExperienceContract;
import com.zenmetro.magicworkep.mvp.model.WorkExperienceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkExperienceModule_ProvideWorkExperienceModelFactory implements Factory<WorkExperienceContract.Model> {
  private final WorkExperienceModule module;

  private final Provider<WorkExperienceModel> modelProvider;

  public WorkExperienceModule_ProvideWorkExperienceModelFactory(
      WorkExperienceModule module, Provider<WorkExperienceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkExperienceContract.Model get() {
    // The provides method is package-private, which is why this factory must sit in the same
    // package. A null return raises NullPointerException.
    return Preconditions.checkNotNull(
        module.provideWorkExperienceModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkExperienceContract.Model> create(
      WorkExperienceModule module, Provider<WorkExperienceModel> modelProvider) {
    return new WorkExperienceModule_ProvideWorkExperienceModelFactory(module, modelProvider);
  }

  /** Proxies {@link WorkExperienceModule#provideWorkExperienceModel(WorkExperienceModel)}. */
  public static WorkExperienceContract.Model proxyProvideWorkExperienceModel(
      WorkExperienceModule instance, WorkExperienceModel model) {
    // Skips Preconditions, so a null from the module passes straight through.
    return instance.provideWorkExperienceModel(model);
  }
}
