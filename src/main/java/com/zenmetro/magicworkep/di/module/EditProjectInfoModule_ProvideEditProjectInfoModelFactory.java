/*
 * Turns the module's model binding into a Dagger Factory for EditProjectInfoContract.Model. get()
 * pulls an EditProjectInfoModel from the provider, hands it to the module and null-checks the
 * result. create is the construction path a component uses. The static proxy invokes the module
 * method directly with a given model and no null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.EditProjectInfoContract;
import com.zenmetro.magicworkep.mvp.model.EditProjectInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProjectInfoModule_ProvideEditProjectInfoModelFactory implements Factory<EditProjectInfoContract.Model> {
  private final EditProjectInfoModule module;

  private final Provider<EditProjectInfoModel> modelProvider;

  public EditProjectInfoModule_ProvideEditProjectInfoModelFactory(EditProjectInfoModule module, Provider<EditProjectInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditProjectInfoContract.Model get() {
    // The provider is consulted on every get(), and this class keeps no copy, so whether repeated
    // calls share one model depends on how the component wraps this factory.
    return Preconditions.checkNotNull(module.provideEditProjectInfoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditProjectInfoContract.Model> create(EditProjectInfoModule module,
      Provider<EditProjectInfoModel> modelProvider) {
    return new EditProjectInfoModule_ProvideEditProjectInfoModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link EditProjectInfoModule#provideEditProjectInfoModel(EditProjectInfoModel)}.
   */
  public static EditProjectInfoContract.Model proxyProvideEditProjectInfoModel(
      EditProjectInfoModule instance, EditProjectInfoModel model) {
    return instance.provideEditProjectInfoModel(model);
  }
}
