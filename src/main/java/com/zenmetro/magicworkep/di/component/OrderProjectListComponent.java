/*
 * Wires OrderProjectListActivity by combining OrderProjectListModule with AppComponent bindings;
 * ActivityScope bindings resolve to one object for each component instance that is built.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.OrderProjectListModule;
import com.zenmetro.magicworkep.mvp.ui.activity.OrderProjectListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderProjectListModule.class)
public interface OrderProjectListComponent {
    void inject(OrderProjectListActivity activity);
}
