/*
 * Injects ProbationUnqualifiedActivity from ProbationUnqualifiedModule and the AppComponent graph;
 * inject populates the activity's @Inject fields and has to be called before they are used.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.ProbationUnqualifiedModule;
import com.zenmetro.magicworkep.mvp.ui.activity.ProbationUnqualifiedActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProbationUnqualifiedModule.class)
public interface ProbationUnqualifiedComponent {
    void inject(ProbationUnqualifiedActivity activity);
}
