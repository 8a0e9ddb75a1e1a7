/*
 * Dagger component that injects WageStatementListAllActivity, drawing bindings from
 * WageStatementListAllModule and from what AppComponent exposes, with scoped instances created
 * once per component.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.WageStatementListAllModule;
import com.zenmetro.magicworkep.mvp.ui.activity.WageStatementListAllActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WageStatementListAllModule.class)
public interface WageStatementListAllComponent {
    void inject(WageStatementListAllActivity activity);
}
