/*
 * Dagger module that exposes the operator-authentication view passed in at construction. It also
 * binds the Model contract to the injected OperatorAuthenticationModel, with both bindings marked
 * @ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.OperatorAuthenticationContract;
import com.zenmetro.magicworkep.mvp.model.OperatorAuthenticationModel;

import dagger.Provides;

@dagger.Module
public class OperatorAuthenticationModule {
    private OperatorAuthenticationContract.View view;

    /**
     * 构建OperatorAuthenticationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public OperatorAuthenticationModule(OperatorAuthenticationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OperatorAuthenticationContract.View provideOperatorAuthenticationView() {
        // Returns the same view object every time; if the constructor was given null this returns
        // null, which the factory's null check then rejects.
        return view;
    }

    @ActivityScope
    @Provides
    OperatorAuthenticationContract.Model provideOperatorAuthenticationModel(OperatorAuthenticationModel model) {
        return model;
    }
}
