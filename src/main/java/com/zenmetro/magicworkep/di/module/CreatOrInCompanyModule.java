package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.CreatOrInCompanyContract;
import com.zenmetro.magicworkep.mvp.model.CreatOrInCompanyModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CreatOrInCompanyModule {
    private CreatOrInCompanyContract.View view;

    /**
     * 构建CreatOrInCompanyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CreatOrInCompanyModule(CreatOrInCompanyContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope tells Dagger to reuse the provided view within one scoped component.
     */
    @ActivityScope
    @Provides
    CreatOrInCompanyContract.View provideCreatOrInCompanyView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CreatOrInCompanyContract.Model provideCreatOrInCompanyModel(CreatOrInCompanyModel model) {
        return model;
    }
}
