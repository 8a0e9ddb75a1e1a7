/*
 * Supplies the attendance F screen's Model contract by taking an AttendanceFModel from
 * modelProvider and passing it through the module's provideSettingModel. Each get call asks the
 * provider and the module again, and nothing is cached in this class. create pairs a module with a
 * provider, and the static proxy calls the module method directly.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AttendanceFContract;
import com.zenmetro.magicworkep.mvp.model.AttendanceFModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceFModule_ProvideSettingModelFactory implements Factory<AttendanceFContract.Model> {
  private final AttendanceFModule module;

  private final Provider<AttendanceFModel> modelProvider;

  public AttendanceFModule_ProvideSettingModelFactory(
      AttendanceFModule module, Provider<AttendanceFModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttendanceFContract.Model get() {
    // A null result fails here with the given message rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttendanceFContract.Model> create(
      AttendanceFModule module, Provider<AttendanceFModel> modelProvider) {
    return new AttendanceFModule_ProvideSettingModelFactory(module, modelProvider);
  }

  public static AttendanceFContract.Model proxyProvideSettingModel(
      AttendanceFModule instance, AttendanceFModel model) {
    return instance.provideSettingModel(model);
  }
}
