/*
 * Adapts the module's model binding to Dagger's Factory interface. Each get() asks the injected
 * Provider for an EditCompanyIntroduceNewModel, passes it through the module method and rejects a
 * null result. The static create builds such a factory for a component. The static proxy calls the
 * module method directly with a model already in hand, skipping both the provider and the null
 * check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.EditCompanyIntroduceNewContract;
import com.zenmetro.magicworkep.mvp.model.EditCompanyIntroduceNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditCompanyIntroduceNewModule_ProvideEditCompanyIntroduceNewModelFactory implements Factory<EditCompanyIntroduceNewContract.Model> {
  private final EditCompanyIntroduceNewModule module;

  private final Provider<EditCompanyIntroduceNewModel> modelProvider;

  public EditCompanyIntroduceNewModule_ProvideEditCompanyIntroduceNewModelFactory(EditCompanyIntroduceNewModule module, Provider<EditCompanyIntroduceNewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditCompanyIntroduceNewContract.Model get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a null never reaches an injection site.
    return Preconditions.checkNotNull(module.provideEditCompanyIntroduceNewModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditCompanyIntroduceNewContract.Model> create(EditCompanyIntroduceNewModule module,
      Provider<EditCompanyIntroduceNewModel> modelProvider) {
    return new EditCompanyIntroduceNewModule_ProvideEditCompanyIntroduceNewModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link EditCompanyIntroduceNewModule#provideEditCompanyIntroduceNewModel(EditCompanyIntroduceNewModel)}.
   */
  public static EditCompanyIntroduceNewContract.Model proxyProvideEditCompanyIntroduceNewModel(EditCompanyIntroduceNewModule instance,
      EditCompanyIntroduceNewModel model) {
    return instance.provideEditCompanyIntroduceNewModel(model);
  }
}
