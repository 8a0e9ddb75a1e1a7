/*
 * Supplies WorkExperienceContract.View by reading the View held in a WorkExperienceModule. The
 * factory stores just that module.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WorkExperienceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkExperienceModule_ProvideWorkExperienceViewFactory implements Factory<WorkExperienceContract.View> {
  private final WorkExperienceModule module;

  public WorkExperienceModule_ProvideWorkExperienceViewFactory(WorkExperienceModule module) {
    this.module = module;
  }

  @Override
  public WorkExperienceContract.View get() {
    // Fails fast with NullPointerException when the module was constructed with a null View.
    return Preconditions.checkNotNull(
        module.provideWorkExperienceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkExperienceContract.View> create(WorkExperienceModule module) {
    return new WorkExperienceModule_ProvideWorkExperienceViewFactory(module);
  }

  /** Proxies {@link WorkExperienceModule#provideWorkExperienceView()}. */
  public static WorkExperienceContract.View proxyProvideWorkExperienceView(
      WorkExperienceModule instance) {
    // Unlike get(), hands back the module's View without checking for null. It is meant for
    // callers that already hold the module instance.
    return instance.provideWorkExperienceView();
  }
}
