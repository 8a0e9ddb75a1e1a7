/*
 * Dagger module that provides the WageStatementListAllContract.View given to its constructor and
 * binds an injected WageStatementListAllModel as the screen's Model, both with ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.WageStatementListAllContract;
import com.zenmetro.magicworkep.mvp.model.WageStatementListAllModel;

import dagger.Provides;

@dagger.Module
public class WageStatementListAllModule {
    private WageStatementListAllContract.View view;

    /**
     * 构建WageStatementListAllModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WageStatementListAllModule(WageStatementListAllContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WageStatementListAllContract.View provideWageStatementListAllView() {
        return this.view;
    }


    /**
     * Returns the injected model as is; with ActivityScope there is one Model per component,
     * reused at every injection point.
     */
    @ActivityScope
    @Provides
    WageStatementListAllContract.Model provideWageStatementListAllModel(WageStatementListAllModel model) {
        return model;
    }


}
