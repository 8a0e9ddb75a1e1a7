/*
 * Dagger component for SearchWorkerActivity; inject resolves the activity's fields from
 * SearchWorkerModule and AppComponent's exposed bindings, sharing scoped instances within one
 * component.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.SearchWorkerModule;
import com.zenmetro.magicworkep.mvp.ui.activity.SearchWorkerActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchWorkerModule.class)
public interface SearchWorkerComponent {
    void inject(SearchWorkerActivity activity);
}
