/*
 * Supplies the ProjectDetailFinishContract.Model binding. get() obtains a ProjectDetailFinishModel
 * from the injected provider, passes it to the module's provideSettingModel and returns what comes
 * back. Because only the module and the provider are stored, every get() call repeats this and
 * nothing is reused from earlier calls.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProjectDetailFinishContract;
import com.zenmetro.magicworkep.mvp.model.ProjectDetailFinishModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectDetailFinishModule_ProvideSettingModelFactory implements Factory<ProjectDetailFinishContract.Model> {
  private final ProjectDetailFinishModule module;

  private final Provider<ProjectDetailFinishModel> modelProvider;

  public ProjectDetailFinishModule_ProvideSettingModelFactory(
      ProjectDetailFinishModule module, Provider<ProjectDetailFinishModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectDetailFinishContract.Model get() {
    // The provider is asked before the module, and a null from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectDetailFinishContract.Model> create(
      ProjectDetailFinishModule module, Provider<ProjectDetailFinishModel> modelProvider) {
    return new ProjectDetailFinishModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ProjectDetailFinishModule#provideSettingModel(ProjectDetailFinishModel)}.
   */
  public static ProjectDetailFinishContract.Model proxyProvideSettingModel(
      ProjectDetailFinishModule instance, ProjectDetailFinishModel model) {
    // The static proxy takes the model from its caller and applies no null check.
    return instance.provideSettingModel(model);
  }
}
