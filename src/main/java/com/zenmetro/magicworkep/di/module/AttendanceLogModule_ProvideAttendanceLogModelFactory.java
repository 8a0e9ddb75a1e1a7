/*
 * Supplies the attendance log Model contract by taking an AttendanceLogModel from modelProvider
 * and passing it through the module's provideAttendanceLogModel, which returns it unchanged. Each
 * get call asks the provider and the module again, and nothing is cached in this class. create
 * pairs a module with a provider, and the static proxy calls the module method directly with a
 * ready model.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AttendanceLogContract;
import com.zenmetro.magicworkep.mvp.model.AttendanceLogModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceLogModule_ProvideAttendanceLogModelFactory
    implements Factory<AttendanceLogContract.Model> {
  private final AttendanceLogModule module;

  private final Provider<AttendanceLogModel> modelProvider;

  public AttendanceLogModule_ProvideAttendanceLogModelFactory(
      AttendanceLogModule module, Provider<AttendanceLogModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttendanceLogContract.Model get() {
    // A null result fails here with the given message rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideAttendanceLogModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttendanceLogContract.Model> create(
      AttendanceLogModule module, Provider<AttendanceLogModel> modelProvider) {
    return new AttendanceLogModule_ProvideAttendanceLogModelFactory(module, modelProvider);
  }

  public static AttendanceLogContract.Model proxyProvideAttendanceLogModel(
      AttendanceLogModule instance, AttendanceLogModel model) {
    return instance.provideAttendanceLogModel(model);
  }
}
