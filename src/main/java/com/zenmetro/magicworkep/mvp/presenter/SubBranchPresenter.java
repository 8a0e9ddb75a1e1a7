/*
 * Loads paged lists of bank sub-branches for a search made of a bank, an optional key and an
 * optional card. It stops asking the server once the known page count is reached. The presenter
 * remembers the last search, and a change in any of the three values resets the page count, so
 * paging state covers one search at a time. Responses are raw JSON: a resp object carries RespCode
 * and RespMsg, and on code "200" the data object supplies totalpage and a record array that
 * becomes SubBranchInfo items.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.SubBranchInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.SubBranchContract;
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SubBranchPresenter extends BasePresenter<SubBranchContract.Model, SubBranchContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * -1 means the page count is not yet known. Only a response with RespCode "200" sets it, and
     * the value then persists until a search with a different bank, key or card.
     */
    private int totalPage = -1;
    /**
     * Last search terms seen by getList, starting as null; TextUtils.equals treats two nulls as
     * equal, so null terms compare without error.
     */
    private String lastBank;
    private String lastKey;
    private String lastCard;

    @Inject
    public SubBranchPresenter(SubBranchContract.Model model, SubBranchContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * page must be a decimal integer string because it is parsed with Integer.valueOf. Example:
     * after a response with totalpage 5 for the same search, a call with page "5" or "6" returns
     * an empty success list at once and sends no request. With a new bank, totalPage is reset
     * first, so the same call goes out.
     */
    public void getList(String page, String bank, String key, String card) {
        if(!TextUtils.equals(bank, lastBank) || !TextUtils.equals(key, lastKey) || !TextUtils.equals(card, lastCard)) {
            totalPage = -1;
            lastBank = bank;
            lastKey = key;
            lastCard = card;
        }
        // once the total page count is known, stop requesting past the last page
        if(Integer.valueOf(page) >= totalPage && totalPage != -1) {
            mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
            return;
        }
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("page", page);
        map.put("bank", bank);
        // key and card are left out of the request when null or empty, while bank is always put
        // into the map, even when null.
        if(!TextUtils.isEmpty(key)) {
            map.put("key", key);
        }
        if(!TextUtils.isEmpty(card)) {
            map.put("card", card);
        }
        mModel.getList(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(mErrorHandler) {
                    @Override
                    public void onNext(JsonObject object) {
                        JsonObject resp = object.getAsJsonObject("resp");
                        if(resp != null) {
                            // totalPage is stored before the list is delivered, so the next
                            // getList call already sees the new bound.
                            if(resp.get("RespCode").getAsString().equals("200")) {
                                totalPage = Integer.valueOf(object.getAsJsonObject("data").get("totalpage").getAsString());
                                JsonArray array = object.getAsJsonObject("data").getAsJsonArray("record");
                                Gson gson = new Gson();
                                // The record array is written back to a JSON string and read again
                                // with a List type token. Gson builds an ArrayList for a List
                                // type, which lets the result be held as ArrayList<SubBranchInfo>.
                                ArrayList<SubBranchInfo> list = gson.fromJson(gson.toJson(array), new TypeToken<List<SubBranchInfo>>(){}.getType());
                                mRootView.getListSuccess(list, ShowListView.Companion.getGET_DATA_SUCCESS());
                            }else {
                                mRootView.showMessage(resp.get("RespMsg").getAsString());
                                mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                            }
                        }else {
                            // A response without a resp object is treated as a failure with a
                            // fixed message and an empty list.
                            mRootView.showMessage("获取数据失败");
                            mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                        }
                    }
                });
    }
}
