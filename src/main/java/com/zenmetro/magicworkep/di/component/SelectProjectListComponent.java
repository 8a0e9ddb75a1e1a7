/*
 * Dagger component for SelectProjectListActivity; inject fills its fields through
 * SelectProjectListModule and AppComponent's exposed dependencies, with activity-scoped instances
 * shared per component.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.SelectProjectListModule;
import com.zenmetro.magicworkep.mvp.ui.activity.SelectProjectListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SelectProjectListModule.class)
public interface SelectProjectListComponent {
    void inject(SelectProjectListActivity activity);
}
