/*
 * Injects MessagesHomeFragment from MessagesHomeModule and the AppComponent graph; FragmentScope
 * bindings live as long as the component instance that the fragment builds.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.di.module.MessagesHomeModule;
import com.zenmetro.magicworkep.mvp.ui.fragment.MessagesHomeFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MessagesHomeModule.class)
public interface MessagesHomeComponent {
    void inject(MessagesHomeFragment fragment);
}
