/*
 * Binds the attendance log screen for an activity-scoped component: the View is the instance
 * passed to the constructor, and the Model contract is met by the injected AttendanceLogModel,
 * which is returned as is.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.AttendanceLogContract;
import com.zenmetro.magicworkep.mvp.model.AttendanceLogModel;

import dagger.Provides;

@dagger.Module
//构建AttendanceLogModule,将View的实现类和Model的实现类传递给ViewModel
public class AttendanceLogModule {
    private AttendanceLogContract.View view;

    /**
     * 构建AttendanceLogModule时,将View的实现类传进来,这样就可以提供View的实现类给 ViewModel
     *
     * @param view
     */
    public AttendanceLogModule(AttendanceLogContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttendanceLogContract.View provideAttendanceLogView() {
        return view;
    }

    /**
     * ActivityScope keeps one Model per component built with this module.
     */
    @ActivityScope
    @Provides
    AttendanceLogContract.Model provideAttendanceLogModel(AttendanceLogModel model) {
        return model;
    }
}
