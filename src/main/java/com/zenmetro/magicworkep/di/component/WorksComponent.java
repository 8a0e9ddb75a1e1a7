/*
 * Fragment-scoped Dagger component that fills WorksFragment's injected fields from WorksModule and
 * the shared AppComponent bindings.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.di.module.WorksModule;
import com.zenmetro.magicworkep.mvp.ui.fragment.WorksFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = WorksModule.class)
public interface WorksComponent {
    /**
     * Building this component requires an AppComponent instance, because of the dependency.
     */
    void inject(WorksFragment fragment);
}
