/*
 * Dagger component that fills the injected fields of a ProjectFragment, combining bindings exposed
 * by AppComponent with those of ProjectHModule under fragment scope.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.di.module.ProjectHModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.fragment.ProjectFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ProjectHModule.class)
public interface ProjectHComponent {
    void inject(ProjectFragment fragment);
}
