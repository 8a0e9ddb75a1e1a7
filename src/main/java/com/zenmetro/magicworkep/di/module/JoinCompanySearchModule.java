/*
 * Dagger module for the JoinCompanySearch screen. The view handed to the constructor is returned
 * as the view contract, and the injected JoinCompanySearchModel is returned unchanged as the model
 * contract.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.JoinCompanySearchContract;
import com.zenmetro.magicworkep.mvp.model.JoinCompanySearchModel;

import dagger.Provides;

@dagger.Module
public class JoinCompanySearchModule {

    private JoinCompanySearchContract.View view;

    public JoinCompanySearchModule(JoinCompanySearchContract.View view) {
        this.view = view;
    }

    /**
     * Activity scope means a scoped component builds each of these once and reuses the same
     * instance afterwards.
     */
    @ActivityScope
    @Provides
    JoinCompanySearchContract.View provideJoinCompanySearchView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    JoinCompanySearchContract.Model provideJoinCompanySearchModel(JoinCompanySearchModel model) {
        return model;
    }
}
