/*
 * Binds the AwaitPayDetailActivity screen for an activity-scoped component: the View is the
 * instance passed to the constructor, and the Model contract is met by the injected
 * AwaitPayDetailActivityModel, which is returned as is.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.AwaitPayDetailActivityContract;
import com.zenmetro.magicworkep.mvp.model.AwaitPayDetailActivityModel;

import dagger.Provides;

@dagger.Module
//构建AwaitPayDetailActivityModule,将View的实现类和Model的实现类传递给ViewModel
public class AwaitPayDetailActivityModule {
    private AwaitPayDetailActivityContract.View view;

    /**
     * 构建AwaitPayDetailActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给
     * ViewModel
     *
     * @param view
     */
    public AwaitPayDetailActivityModule(AwaitPayDetailActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AwaitPayDetailActivityContract.View provideAwaitPayDetailActivityView() {
        return view;
    }

    /**
     * ActivityScope keeps one Model per component built with this module.
     */
    @ActivityScope
    @Provides
    AwaitPayDetailActivityContract.Model provideAwaitPayDetailActivityModel(AwaitPayDetailActivityModel model) {
        return model;
    }
}
