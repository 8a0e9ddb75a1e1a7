/*
 * Supplies the attendance manager home Model contract by taking an AttendanceManagerHomeModel from
 * modelProvider and passing it through the module's provideAttendanceLogModel, which returns it
 * unchanged. Each get call asks the provider and the module again, and nothing is cached in this
 * class. create pairs a module with a provider, and the static proxy calls the module method
 * directly with a ready model.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AttendanceManagerHomeContract;
import com.zenmetro.magicworkep.mvp.model.AttendanceManagerHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceManagerHomeModule_ProvideAttendanceLogModelFactory
    implements Factory<AttendanceManagerHomeContract.Model> {
  private final AttendanceManagerHomeModule module;

  private final Provider<AttendanceManagerHomeModel> modelProvider;

  public AttendanceManagerHomeModule_ProvideAttendanceLogModelFactory(
      AttendanceManagerHomeModule module, Provider<AttendanceManagerHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttendanceManagerHomeContract.Model get() {
    // A null result fails here with the given message rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideAttendanceLogModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttendanceManagerHomeContract.Model> create(
      AttendanceManagerHomeModule module, Provider<AttendanceManagerHomeModel> modelProvider) {
    return new AttendanceManagerHomeModule_ProvideAttendanceLogModelFactory(module, modelProvider);
  }

  /**
   * This path skips the null check that get applies.
   */
  public static AttendanceManagerHomeContract.Model proxyProvideAttendanceLogModel(
      AttendanceManagerHomeModule instance, AttendanceManagerHomeModel model) {
    return instance.provideAttendanceLogModel(model);
  }
}
