/*
 * Dagger component for ProjectInfoFragment: its inject method fills the fragment's fields from
 * ProjectInfoModule and AppComponent's exposed bindings, all under fragment scope.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.di.module.ProjectInfoModule;
import com.zenmetro.magicworkep.mvp.ui.fragment.ProjectInfoFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ProjectInfoModule.class)
public interface ProjectInfoComponent {
    void inject(ProjectInfoFragment fragment);
}
