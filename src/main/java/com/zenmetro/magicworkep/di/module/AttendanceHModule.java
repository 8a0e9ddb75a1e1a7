/*
 * Binds the attendance H screen for a fragment-scoped component: the View is the object given to
 * the constructor, and the Model contract is met by the injected AttendanceHModel, which is
 * returned unchanged.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.mvp.contract.AttendanceHContract;
import com.zenmetro.magicworkep.mvp.model.AttendanceHModel;

import dagger.Provides;

@dagger.Module
//构建AttendanceHModule,将View的实现类和Model的实现类传递给ViewModel
public class AttendanceHModule {
    private AttendanceHContract.View view;

    /**
     * 构建AttendanceHModule时,将View的实现类传进来,这样就可以提供View的实现类给 ViewModel
     *
     * @param view
     */
    public AttendanceHModule(AttendanceHContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    AttendanceHContract.View provideSettingView() {
        return view;
    }

    /**
     * FragmentScope keeps one Model per component built with this module.
     */
    @FragmentScope
    @Provides
    AttendanceHContract.Model provideSettingModel(AttendanceHModel model) {
        return model;
    }
}
