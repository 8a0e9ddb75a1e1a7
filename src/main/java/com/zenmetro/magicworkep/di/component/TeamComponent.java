/*
 * Dagger component that injects TeamFragment, drawing bindings from TeamModule and AppComponent,
 * with fragment-scoped instances shared within one component instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.di.module.TeamModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.fragment.TeamFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TeamModule.class)
public interface TeamComponent {
    void inject(TeamFragment fragment);
}
