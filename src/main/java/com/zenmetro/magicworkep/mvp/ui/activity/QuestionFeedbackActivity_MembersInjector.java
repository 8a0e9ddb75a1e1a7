/*
 * Injects the presenter into the feedback activity. The static factory wraps a presenter provider.
 * Each injectMembers call takes one presenter from it and passes it to the base-activity injector,
 * which assigns the field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.QuestionFeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class QuestionFeedbackActivity_MembersInjector implements MembersInjector<QuestionFeedbackActivity> {
  private final Provider<QuestionFeedbackPresenter> mPresenterProvider;

  public QuestionFeedbackActivity_MembersInjector(Provider<QuestionFeedbackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionFeedbackActivity> create(Provider<QuestionFeedbackPresenter> mPresenterProvider) {
    return new QuestionFeedbackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionFeedbackActivity instance) {
    // A new get() runs per injection, so sharing between instances follows the provider's scope.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
