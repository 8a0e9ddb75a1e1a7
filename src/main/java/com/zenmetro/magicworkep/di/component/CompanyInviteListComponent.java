/*
 * Wires CompanyInviteListActivity through Dagger using CompanyInviteListModule and whatever
 * AppComponent exposes as provision methods.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.CompanyInviteListModule;
import com.zenmetro.magicworkep.mvp.ui.activity.CompanyInviteListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CompanyInviteListModule.class)
public interface CompanyInviteListComponent {
    void inject(CompanyInviteListActivity activity);
}
