package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.CompanyWorkersFContract;
import com.zenmetro.magicworkep.mvp.model.CompanyWorkersFModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CompanyWorkersFModule {
    private CompanyWorkersFContract.View view;

    /**
     * 构建CompanyWorkersFModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CompanyWorkersFModule(CompanyWorkersFContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope tells Dagger to keep one provided view per component of that scope.
     */
    @ActivityScope
    @Provides
    CompanyWorkersFContract.View provideCompanyWorkersFView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CompanyWorkersFContract.Model provideCompanyWorkersFModel(CompanyWorkersFModel model) {
        return model;
    }
}
