/*
 * Provides the Home contract's View and Model to Dagger under FragmentScope, so this module fits
 * only a component carrying that same scope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.mvp.contract.HomeContract;
import com.zenmetro.magicworkep.mvp.model.HomeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {

    /**
     * Supplied by the constructor because Dagger cannot create the View interface; provideHomeView
     * returns this same instance throughout one component.
     */
    private HomeContract.View view;

    /**
     * 构建HomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HomeModule(HomeContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HomeContract.View provideHomeView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    HomeContract.Model provideHomeModel(HomeModel model) {
        return model;
    }
}
