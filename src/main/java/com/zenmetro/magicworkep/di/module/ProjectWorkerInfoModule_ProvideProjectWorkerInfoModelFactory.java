/*
 * Supplies ProjectWorkerInfoContract.Model to Dagger. get() takes a ProjectWorkerInfoModel from
 * modelProvider, passes it to the module's provideProjectWorkerInfoModel, and rejects a null
 * result through checkNotNull with the shown message. create wraps the same two inputs in a new
 * factory. The proxy calls the module method directly with a caller-supplied model and does no
 * null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProjectWorkerInfoContract;
import com.zenmetro.magicworkep.mvp.model.ProjectWorkerInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectWorkerInfoModule_ProvideProjectWorkerInfoModelFactory implements Factory<ProjectWorkerInfoContract.Model> {
  private final ProjectWorkerInfoModule module;

  private final Provider<ProjectWorkerInfoModel> modelProvider;

  public ProjectWorkerInfoModule_ProvideProjectWorkerInfoModelFactory(ProjectWorkerInfoModule module, Provider<ProjectWorkerInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectWorkerInfoContract.Model get() {
    // The model is obtained before the module method runs, so an error while building it surfaces
    // here ahead of the null check.
    return Preconditions.checkNotNull(module.provideProjectWorkerInfoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectWorkerInfoContract.Model> create(ProjectWorkerInfoModule module, Provider<ProjectWorkerInfoModel> modelProvider) {
    return new ProjectWorkerInfoModule_ProvideProjectWorkerInfoModelFactory(module, modelProvider);
  }

  /** Proxies {@link ProjectWorkerInfoModule#provideProjectWorkerInfoModel(ProjectWorkerInfoModel)}. */
  public static ProjectWorkerInfoContract.Model proxyProvideProjectWorkerInfoModel(ProjectWorkerInfoModule instance, ProjectWorkerInfoModel model) {
    return instance.provideProjectWorkerInfoModel(model);
  }
}
