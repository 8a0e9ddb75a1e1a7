/*
 * Binds the AttendanceUnStart screen for an activity-scoped component: the View is the instance
 * passed to the constructor, and the Model contract is met by the injected AttendanceUnStartModel,
 * which is returned as is.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.AttendanceUnStartContract;
import com.zenmetro.magicworkep.mvp.model.AttendanceUnStartModel;

import dagger.Provides;

@dagger.Module
//构建AttendanceUnStartModule,将View的实现类和Model的实现类传递给ViewModel
public class AttendanceUnStartModule {
    private AttendanceUnStartContract.View view;

    /**
     * 构建AttendanceUnStartModule时,将View的实现类传进来,这样就可以提供View的实现类给
     * ViewModel
     *
     * @param view
     */
    public AttendanceUnStartModule(AttendanceUnStartContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttendanceUnStartContract.View provideAttendanceUnStartView() {
        return view;
    }

    /**
     * ActivityScope keeps one Model per component built with this module.
     */
    @ActivityScope
    @Provides
    AttendanceUnStartContract.Model provideAttendanceUnStartModel(AttendanceUnStartModel model) {
        return model;
    }
}
