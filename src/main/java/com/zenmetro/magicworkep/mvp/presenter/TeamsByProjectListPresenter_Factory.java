/*
 * Builds TeamsByProjectListPresenter from eight providers, one for each constructor parameter. The
 * providers are stored unresolved. Each get call asks every provider for its value at that moment
 * and passes the values in constructor order. Whether the model, view, list and adapter are shared
 * between presenters therefore depends on the providers alone. create is a static shortcut that
 * wraps the same constructor and returns the factory under the Factory interface type.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zenmetro.magicworkep.common.data.entity.ProjectByTeamList;
import com.zenmetro.magicworkep.mvp.contract.TeamsByProjectListContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeamsByProjectListPresenter_Factory
implements Factory<TeamsByProjectListPresenter> {
    /**
     * Nothing is fetched from these providers until get runs, so building the factory has no side
     * effects on the objects they supply.
     */
    private final Provider<TeamsByProjectListContract.Model> modelProvider;
    private final Provider<TeamsByProjectListContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<List<ProjectByTeamList>> datasProvider;
    private final Provider<CommonAdapter<ProjectByTeamList>> adapterProvider;

    /**
     * Parameters arrive in the same order as the presenter's constructor, and each is kept as
     * given.
     */
    public TeamsByProjectListPresenter_Factory(Provider<TeamsByProjectListContract.Model> modelProvider, Provider<TeamsByProjectListContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<List<ProjectByTeamList>> datasProvider, Provider<CommonAdapter<ProjectByTeamList>> adapterProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.datasProvider = datasProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public TeamsByProjectListPresenter get() {
        // The list and adapter come last; the presenter later fills and notifies them.
        return new TeamsByProjectListPresenter(this.modelProvider.get(), this.rootViewProvider.get(), this.handlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get(), this.datasProvider.get(), this.adapterProvider.get());
    }

    /**
     * Equivalent to calling the constructor directly; it returns the factory typed as Factory so
     * callers depend only on that interface.
     */
    public static Factory<TeamsByProjectListPresenter> create(Provider<TeamsByProjectListContract.Model> modelProvider, Provider<TeamsByProjectListContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<List<ProjectByTeamList>> datasProvider, Provider<CommonAdapter<ProjectByTeamList>> adapterProvider) {
        return new TeamsByProjectListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, datasProvider, adapterProvider);
    }
}
