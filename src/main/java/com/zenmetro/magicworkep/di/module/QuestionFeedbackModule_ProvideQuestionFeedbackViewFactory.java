/*
 * Supplies QuestionFeedbackContract.View by returning the module's provideQuestionFeedbackView
 * result. get() throws from checkNotNull when that is null. The static proxy performs the same
 * call without that check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.QuestionFeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionFeedbackModule_ProvideQuestionFeedbackViewFactory implements Factory<QuestionFeedbackContract.View> {
  private final QuestionFeedbackModule module;

  public QuestionFeedbackModule_ProvideQuestionFeedbackViewFactory(QuestionFeedbackModule module) {
    this.module = module;
  }

  @Override
  public QuestionFeedbackContract.View get() {
    // The module hands back its constructor argument, so a null view given to the module fails
    // here.
    return Preconditions.checkNotNull(module.provideQuestionFeedbackView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuestionFeedbackContract.View> create(QuestionFeedbackModule module) {
    return new QuestionFeedbackModule_ProvideQuestionFeedbackViewFactory(module);
  }

  /** Proxies {@link QuestionFeedbackModule#provideQuestionFeedbackView()}. */
  public static QuestionFeedbackContract.View proxyProvideQuestionFeedbackView(QuestionFeedbackModule instance) {
    return instance.provideQuestionFeedbackView();
  }
}
