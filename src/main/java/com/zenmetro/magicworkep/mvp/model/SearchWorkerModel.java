/*
 * Supplies the worker search and invitation calls as RxJava Observables. Four methods go to
 * OrderService and two go to UserService, all taken from the repository manager. A screen would
 * typically search for a worker first and then use the invite calls, but this class does not
 * enforce any order; each method is an independent request.
 */
package com.zenmetro.magicworkep.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenmetro.magicworkep.common.data.api.service.OrderService;
import com.zenmetro.magicworkep.common.data.api.service.UserService;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.InviteResult;
import com.zenmetro.magicworkep.common.data.entity.SearchResult;
import com.zenmetro.magicworkep.common.data.entity.SelectOrder;
import com.zenmetro.magicworkep.mvp.contract.SearchWorkerContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SearchWorkerModel extends BaseModel implements SearchWorkerContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SearchWorkerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs first, and then the references held here are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ArrayList<SearchResult>>> getWorkerByPhoneOrName(HashMap<String, String> hashMap) {
        // Both search methods return a SearchResult list; this one calls getWorkerByPhoneOrName,
        // and the ByC method calls a separate endpoint.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getWorkerByPhoneOrName(hashMap);
    }

    @Override
    public Observable<BaseJson<ArrayList<SearchResult>>> getWorkerByPhoneOrNameByC(HashMap<String, String> hashMap) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getWorkerByPhoneOrNameForC(hashMap);
    }

    @Override
    public Observable<BaseJson> getJoinInvite(HashMap<String, String> hashMap) {
        // Only the raw BaseJson envelope comes back, so success or failure has to be read from the
        // envelope itself.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getJoinInvite(hashMap);
    }

    @Override
    public Observable<BaseJson<ArrayList<SelectOrder>>> getInvitationChoiceJob(HashMap<String, String> hashMap) {
        // Returns SelectOrder items from the invitationChoiceJob endpoint.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).invitationChoiceJob(hashMap);
    }

    @Override
    public Observable<BaseJson<InviteResult>> getInviteResult(HashMap<String, String> hashMap) {
        // Goes to UserService, unlike the OrderService calls above, and returns an InviteResult
        // payload.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getInviteResult(hashMap);
    }

    @Override
    public Observable<BaseJson> inviteJoinCompany(HashMap<String, Object> hashMap) {
        // This is the only method here whose map takes Object values, so it can send non-string
        // fields. Like getJoinInvite, it returns only the raw envelope.
        return mRepositoryManager.obtainRetrofitService(UserService.class).inviteJoinCompany(hashMap);
    }
}
