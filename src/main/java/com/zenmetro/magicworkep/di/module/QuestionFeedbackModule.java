/*
 * Dagger module for the question feedback screen. The constructor stores the view. Two
 * @ActivityScope @Provides methods expose that view, and an injected QuestionFeedbackModel, under
 * their contract types.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.QuestionFeedbackContract;
import com.zenmetro.magicworkep.mvp.model.QuestionFeedbackModel;

import dagger.Provides;

@dagger.Module
public class QuestionFeedbackModule {
    /**
     * Set only by the constructor and returned as is by provideQuestionFeedbackView.
     */
    private QuestionFeedbackContract.View view;

    /**
     * 构建QuestionFeedbackModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public QuestionFeedbackModule(QuestionFeedbackContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    QuestionFeedbackContract.View provideQuestionFeedbackView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    QuestionFeedbackContract.Model provideQuestionFeedbackModel(QuestionFeedbackModel model) {
        return model;
    }
}
