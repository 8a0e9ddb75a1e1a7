/*
 * Supplies the AttendanceUnStart Model contract by taking an AttendanceUnStartModel from
 * modelProvider and passing it through the module's provideAttendanceUnStartModel, which returns
 * it unchanged. Each get call asks the provider and the module again, and nothing is cached in
 * this class. create pairs a module with a provider, and the static proxy calls the module method
 * directly with a ready model.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AttendanceUnStartContract;
import com.zenmetro.magicworkep.mvp.model.AttendanceUnStartModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceUnStartModule_ProvideAttendanceUnStartModelFactory
    implements Factory<AttendanceUnStartContract.Model> {
  private final AttendanceUnStartModule module;

  private final Provider<AttendanceUnStartModel> modelProvider;

  public AttendanceUnStartModule_ProvideAttendanceUnStartModelFactory(
      AttendanceUnStartModule module, Provider<AttendanceUnStartModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttendanceUnStartContract.Model get() {
    // A null result fails here with the given message rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideAttendanceUnStartModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttendanceUnStartContract.Model> create(
      AttendanceUnStartModule module, Provider<AttendanceUnStartModel> modelProvider) {
    return new AttendanceUnStartModule_ProvideAttendanceUnStartModelFactory(module, modelProvider);
  }

  public static AttendanceUnStartContract.Model proxyProvideAttendanceUnStartModel(
      AttendanceUnStartModule instance, AttendanceUnStartModel model) {
    return instance.provideAttendanceUnStartModel(model);
  }
}
