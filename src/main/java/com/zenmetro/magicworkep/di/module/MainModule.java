/*
 * Activity-scoped Dagger bindings for the main screen: the view from the constructor, an
 * RxPermissions tied to that view's activity, and MainModel as the contract's Model.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.MainContract;
import com.zenmetro.magicworkep.mvp.model.MainModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {

    private MainContract.View view;

    /**
     * 构建MainModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MainModule(MainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MainContract.View provideMainView() {
        return this.view;
    }

    /**
     * Built from view.getActivity() when the presenter is first injected, as CompanyInfoModule does.
     */
    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // Uses the view stored by the constructor; under @ActivityScope the first request creates
        // the instance and later requests in the same component reuse it.
        return new RxPermissions(view.getActivity());
    }

    @ActivityScope
    @Provides
    MainContract.Model provideMainModel(MainModel model) {
        return model;
    }
}
