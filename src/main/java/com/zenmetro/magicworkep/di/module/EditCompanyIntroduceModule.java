/*
 * Binds EditCompanyIntroduceContract's View to the object given at construction and its Model to
 * the injected EditCompanyIntroduceModel. Both are under ActivityScope, so Dagger keeps one
 * instance per scoped component.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.EditCompanyIntroduceContract;
import com.zenmetro.magicworkep.mvp.model.EditCompanyIntroduceModel;

import dagger.Provides;

@dagger.Module
public class EditCompanyIntroduceModule {
    /**
     * Assigned once by the constructor and never changed.
     */
    private EditCompanyIntroduceContract.View view;

    public EditCompanyIntroduceModule(EditCompanyIntroduceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EditCompanyIntroduceContract.View provideEditCompanyIntroduceView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EditCompanyIntroduceContract.Model provideEditCompanyIntroduceModel(EditCompanyIntroduceModel model) {
        return model;
    }
}
