/*
 * Supplies QualificationCertificateEditContract.Model to Dagger. Each get() pulls a
 * QualificationCertificateEditModel from modelProvider and hands it to the module's
 * provideQualificationCertificateEditModel. It then returns the result, or throws from
 * checkNotNull with the shown message if that result is null. create and the constructor take the
 * same module and provider. The proxy makes the module call with a caller-given model and no null
 * check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.QualificationCertificateEditContract;
import com.zenmetro.magicworkep.mvp.model.QualificationCertificateEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QualificationCertificateEditModule_ProvideQualificationCertificateEditModelFactory implements Factory<QualificationCertificateEditContract.Model> {
  private final QualificationCertificateEditModule module;

  /**
   * Source of the concrete model that get() passes to the module. It is consulted on every get()
   * call.
   */
  private final Provider<QualificationCertificateEditModel> modelProvider;

  public QualificationCertificateEditModule_ProvideQualificationCertificateEditModelFactory(QualificationCertificateEditModule module, Provider<QualificationCertificateEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QualificationCertificateEditContract.Model get() {
    return Preconditions.checkNotNull(module.provideQualificationCertificateEditModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QualificationCertificateEditContract.Model> create(QualificationCertificateEditModule module, Provider<QualificationCertificateEditModel> modelProvider) {
    // Equivalent to calling the constructor. The factory keeps both arguments for later get()
    // calls.
    return new QualificationCertificateEditModule_ProvideQualificationCertificateEditModelFactory(module, modelProvider);
  }

  /** Proxies {@link QualificationCertificateEditModule#provideQualificationCertificateEditModel(QualificationCertificateEditModel)}. */
  public static QualificationCertificateEditContract.Model proxyProvideQualificationCertificateEditModel(QualificationCertificateEditModule instance, QualificationCertificateEditModel model) {
    // Skips the null check that get() applies.
    return instance.provideQualificationCertificateEditModel(model);
  }
}
