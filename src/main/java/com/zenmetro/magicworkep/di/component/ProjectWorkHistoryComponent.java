/*
 * Dagger component for ProjectWorkHistoryActivity; inject resolves the activity's fields through
 * ProjectWorkHistoryModule and the dependencies AppComponent exposes, holding scoped bindings per
 * component instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.ProjectWorkHistoryModule;
import com.zenmetro.magicworkep.mvp.ui.activity.ProjectWorkHistoryActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProjectWorkHistoryModule.class)
public interface ProjectWorkHistoryComponent {
    void inject(ProjectWorkHistoryActivity activity);
}
