/*
 * Binds EditCompanyBaseContract's View to the constructor argument and its Model to the injected
 * EditCompanyBaseModel, returned unchanged under the contract interface.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.EditCompanyBaseContract;
import com.zenmetro.magicworkep.mvp.model.EditCompanyBaseModel;

import dagger.Provides;

@dagger.Module
public class EditCompanyBaseModule {
    private EditCompanyBaseContract.View view;

    public EditCompanyBaseModule(EditCompanyBaseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EditCompanyBaseContract.View provideEditCompanyBaseView() {
        return this.view;
    }

    /**
     * ActivityScope here makes Dagger keep one Model instance per scoped component.
     */
    @ActivityScope
    @Provides
    EditCompanyBaseContract.Model provideEditCompanyBaseModel(EditCompanyBaseModel model) {
        return model;
    }
}
