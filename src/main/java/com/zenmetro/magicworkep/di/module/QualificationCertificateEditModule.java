/*
 * Dagger module for the qualification certificate edit screen. It keeps the view passed to its
 * constructor and offers it through an @ActivityScope @Provides method. It also exposes an
 * injected QualificationCertificateEditModel as the contract's Model.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.QualificationCertificateEditContract;
import com.zenmetro.magicworkep.mvp.model.QualificationCertificateEditModel;

import dagger.Provides;

@dagger.Module
public class QualificationCertificateEditModule {
    private QualificationCertificateEditContract.View view;

    /**
     * 构建QualificationCertificateEditModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public QualificationCertificateEditModule(QualificationCertificateEditContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    QualificationCertificateEditContract.View provideQualificationCertificateEditView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    QualificationCertificateEditContract.Model provideQualificationCertificateEditModel(QualificationCertificateEditModel model) {
        // Returns the injected model unchanged. Only the declared type changes, to the contract
        // interface, so consumers see just that interface.
        return model;
    }
}
