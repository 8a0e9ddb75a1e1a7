/*
 * Builds QuestionFeedbackModel instances for the injection component from three providers.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionFeedbackModel_Factory implements Factory<QuestionFeedbackModel> {

    /**
     * The dependencies stay as providers until get resolves them.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public QuestionFeedbackModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call pulls the three dependencies anew and returns a separate model instance, because
     * this factory holds no cache.
     */
    @Override
    public QuestionFeedbackModel get() {
        QuestionFeedbackModel instance = new QuestionFeedbackModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
        return instance;
    }

    /**
     * Static shortcut that returns a new factory over the given providers.
     */
    public static Factory<QuestionFeedbackModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new QuestionFeedbackModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
