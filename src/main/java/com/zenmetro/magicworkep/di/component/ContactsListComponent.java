/*
 * Supplies ContactsListActivity's dependencies from ContactsListModule together with
 * AppComponent's exposed bindings; building it requires an AppComponent instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.ContactsListModule;
import com.zenmetro.magicworkep.mvp.ui.activity.ContactsListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ContactsListModule.class)
public interface ContactsListComponent {
    void inject(ContactsListActivity activity);
}
