package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.CostDetailInContract;
import com.zenmetro.magicworkep.mvp.model.CostDetailInModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CostDetailInModule {
    private CostDetailInContract.View view;

    /**
     * 构建CostDetailInModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CostDetailInModule(CostDetailInContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope asks Dagger to reuse this view within one scoped component.
     */
    @ActivityScope
    @Provides
    CostDetailInContract.View provideCostDetailView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CostDetailInContract.Model provideCostDetailModel(CostDetailInModel model) {
        return model;
    }
}
