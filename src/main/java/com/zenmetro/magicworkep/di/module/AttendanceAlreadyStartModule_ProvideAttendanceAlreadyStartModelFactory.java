/*
 * Turns AttendanceAlreadyStartModule.provideAttendanceAlreadyStartModel into a Dagger Factory of
 * AttendanceAlreadyStartContract.Model. Each get() first obtains an AttendanceAlreadyStartModel
 * from modelProvider and passes it through the module, which returns it unchanged. It then checks
 * the result for null and throws NullPointerException with the message below. The static proxy
 * makes the same module call on a given model but without that check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AttendanceAlreadyStartContract;
import com.zenmetro.magicworkep.mvp.model.AttendanceAlreadyStartModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceAlreadyStartModule_ProvideAttendanceAlreadyStartModelFactory implements Factory<AttendanceAlreadyStartContract.Model> {
  private final AttendanceAlreadyStartModule module;

  /**
   * Asked on every get(); whether two calls yield one model or two is decided by this provider.
   */
  private final Provider<AttendanceAlreadyStartModel> modelProvider;

  public AttendanceAlreadyStartModule_ProvideAttendanceAlreadyStartModelFactory(AttendanceAlreadyStartModule module, Provider<AttendanceAlreadyStartModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttendanceAlreadyStartContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAttendanceAlreadyStartModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttendanceAlreadyStartContract.Model> create(AttendanceAlreadyStartModule module, Provider<AttendanceAlreadyStartModel> modelProvider) {
    return new AttendanceAlreadyStartModule_ProvideAttendanceAlreadyStartModelFactory(module, modelProvider);
  }

  /** Proxies {@link AttendanceAlreadyStartModule#provideAttendanceAlreadyStartModel(AttendanceAlreadyStartModel)}. */
  public static AttendanceAlreadyStartContract.Model proxyProvideAttendanceAlreadyStartModel(AttendanceAlreadyStartModule instance, AttendanceAlreadyStartModel model) {
    return instance.provideAttendanceAlreadyStartModel(model);
  }
}
