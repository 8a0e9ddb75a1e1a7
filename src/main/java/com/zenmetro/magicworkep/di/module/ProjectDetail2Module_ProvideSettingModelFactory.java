/*
 * Supplies the ProjectDetail2Contract.Model binding. Each get() fetches a ProjectDetail2Model from
 * the provider and returns it through the module's provideSettingModel. The factory holds only the
 * module and the provider, so it keeps no instance between calls.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProjectDetail2Contract;
import com.zenmetro.magicworkep.mvp.model.ProjectDetail2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectDetail2Module_ProvideSettingModelFactory implements Factory<ProjectDetail2Contract.Model> {
  private final ProjectDetail2Module module;

  private final Provider<ProjectDetail2Model> modelProvider;

  public ProjectDetail2Module_ProvideSettingModelFactory(
      ProjectDetail2Module module, Provider<ProjectDetail2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectDetail2Contract.Model get() {
    // The provider runs before the module method. If the module returns null, Preconditions throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectDetail2Contract.Model> create(
      ProjectDetail2Module module, Provider<ProjectDetail2Model> modelProvider) {
    return new ProjectDetail2Module_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link ProjectDetail2Module#provideSettingModel(ProjectDetail2Model)}. */
  public static ProjectDetail2Contract.Model proxyProvideSettingModel(
      ProjectDetail2Module instance, ProjectDetail2Model model) {
    // This static route takes the model from the caller and skips the null check.
    return instance.provideSettingModel(model);
  }
}
