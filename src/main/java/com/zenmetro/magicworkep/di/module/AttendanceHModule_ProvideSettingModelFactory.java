/*
 * Supplies the attendance H screen's Model contract by taking an AttendanceHModel from
 * modelProvider and passing it through the module's provideSettingModel, which returns it
 * unchanged. Each get call asks the provider and the module again, and nothing is cached in this
 * class. create pairs a module with a provider, and the static proxy calls the module method
 * directly.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AttendanceHContract;
import com.zenmetro.magicworkep.mvp.model.AttendanceHModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceHModule_ProvideSettingModelFactory
    implements Factory<AttendanceHContract.Model> {
  private final AttendanceHModule module;

  private final Provider<AttendanceHModel> modelProvider;

  public AttendanceHModule_ProvideSettingModelFactory(
      AttendanceHModule module, Provider<AttendanceHModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttendanceHContract.Model get() {
    // A null result fails here with the given message rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttendanceHContract.Model> create(
      AttendanceHModule module, Provider<AttendanceHModel> modelProvider) {
    return new AttendanceHModule_ProvideSettingModelFactory(module, modelProvider);
  }

  public static AttendanceHContract.Model proxyProvideSettingModel(
      AttendanceHModule instance, AttendanceHModel model) {
    return instance.provideSettingModel(model);
  }
}
