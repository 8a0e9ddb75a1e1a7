/*
 * Dagger module for the operator-info screen. It holds the view given to its constructor and
 * returns it as the View binding, and binds the Model contract to the injected
 * OperatorInfoShowModel, both under @ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.OperatorInfoShowContract;
import com.zenmetro.magicworkep.mvp.model.OperatorInfoShowModel;

import dagger.Provides;

@dagger.Module
public class OperatorInfoShowModule {
    private OperatorInfoShowContract.View view;

    /**
     * 构建OperatorInfoShowModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public OperatorInfoShowModule(OperatorInfoShowContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OperatorInfoShowContract.View provideOperatorInfoShowView() {
        return view;
    }

    @ActivityScope
    @Provides
    OperatorInfoShowContract.Model provideOperatorInfoShowModel(OperatorInfoShowModel model) {
        return model;
    }
}
