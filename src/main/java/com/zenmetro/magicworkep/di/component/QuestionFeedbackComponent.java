/*
 * Dagger component that injects QuestionFeedbackActivity, combining QuestionFeedbackModule's
 * bindings with those AppComponent exposes; activity-scoped instances are shared only within one
 * built component.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.QuestionFeedbackModule;
import com.zenmetro.magicworkep.mvp.ui.activity.QuestionFeedbackActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = QuestionFeedbackModule.class)
public interface QuestionFeedbackComponent {
    void inject(QuestionFeedbackActivity activity);
}
