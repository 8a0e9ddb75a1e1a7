/*
 * Supplies QualificationCertificateEditContract.View by calling the module's
 * provideQualificationCertificateEditView. get() throws from checkNotNull if that returns null, so
 * a module built with a null view fails at injection. create builds the same factory from a
 * module, and the proxy makes the bare module call.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.QualificationCertificateEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QualificationCertificateEditModule_ProvideQualificationCertificateEditViewFactory implements Factory<QualificationCertificateEditContract.View> {
  private final QualificationCertificateEditModule module;

  public QualificationCertificateEditModule_ProvideQualificationCertificateEditViewFactory(QualificationCertificateEditModule module) {
    this.module = module;
  }

  @Override
  public QualificationCertificateEditContract.View get() {
    // The view comes straight from the module's constructor argument.
    return Preconditions.checkNotNull(module.provideQualificationCertificateEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QualificationCertificateEditContract.View> create(QualificationCertificateEditModule module) {
    return new QualificationCertificateEditModule_ProvideQualificationCertificateEditViewFactory(module);
  }

  /** Proxies {@link QualificationCertificateEditModule#provideQualificationCertificateEditView()}. */
  public static QualificationCertificateEditContract.View proxyProvideQualificationCertificateEditView(QualificationCertificateEditModule instance) {
    // The same call as get() but without checkNotNull, so a null view is returned.
    return instance.provideQualificationCertificateEditView();
  }
}
