/*
 * Provides the Certification contract's View and Model to Dagger, letting a component using this
 * module build objects that take both interfaces.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.CertificationContract;
import com.zenmetro.magicworkep.mvp.model.CertificationModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CertificationModule {

    private CertificationContract.View view;

    /**
     * 构建CertificationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CertificationModule(CertificationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CertificationContract.View provideCertificationView() {
        return this.view;
    }

    /**
     * Maps the Model interface onto CertificationModel, which Dagger builds itself; being
     * ActivityScope, it fits only a component carrying that same scope.
     */
    @ActivityScope
    @Provides
    CertificationContract.Model provideCertificationModel(CertificationModel model) {
        return model;
    }
}
