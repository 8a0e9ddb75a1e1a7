/*
 * Supplies QuestionFeedbackContract.Model to Dagger. get() asks modelProvider for a
 * QuestionFeedbackModel, passes it to the module's provideQuestionFeedbackModel, and returns the
 * result. A null result is rejected through checkNotNull with the shown message. create builds the
 * same factory. The proxy calls the module method directly and applies no null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.QuestionFeedbackContract;
import com.zenmetro.magicworkep.mvp.model.QuestionFeedbackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionFeedbackModule_ProvideQuestionFeedbackModelFactory implements Factory<QuestionFeedbackContract.Model> {
  private final QuestionFeedbackModule module;

  private final Provider<QuestionFeedbackModel> modelProvider;

  public QuestionFeedbackModule_ProvideQuestionFeedbackModelFactory(QuestionFeedbackModule module, Provider<QuestionFeedbackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QuestionFeedbackContract.Model get() {
    // The provider is read before the module call on every get(), never cached here.
    return Preconditions.checkNotNull(module.provideQuestionFeedbackModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuestionFeedbackContract.Model> create(QuestionFeedbackModule module, Provider<QuestionFeedbackModel> modelProvider) {
    return new QuestionFeedbackModule_ProvideQuestionFeedbackModelFactory(module, modelProvider);
  }

  /** Proxies {@link QuestionFeedbackModule#provideQuestionFeedbackModel(QuestionFeedbackModel)}. */
  public static QuestionFeedbackContract.Model proxyProvideQuestionFeedbackModel(QuestionFeedbackModule instance, QuestionFeedbackModel model) {
    return instance.provideQuestionFeedbackModel(model);
  }
}
