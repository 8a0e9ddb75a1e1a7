/*
 * Shows one worker's submitted work result: name, head picture, work type and a three-column grid
 * of files. setupActivityComponent reads userId and the settlement detail id from the intent
 * through ARouter and gets the presenter from Dagger. initData builds the grid and then asks the
 * presenter for the detail. The view contract exposes both ids through getLoginUserId and
 * getProjectGroupMemberSettlementDetailedId. The answer arrives in getDetailSuccess, which fills
 * the header views, the grid and the preview list. Tapping a cell opens a picture preview at that
 * position.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.common.data.entity.WorkResultDetail;
import com.zenmetro.magicworkep.common.utils.GlideUtil;
import com.zenmetro.magicworkep.di.component.DaggerSeeWorkResultComponent;
import com.zenmetro.magicworkep.di.module.SeeWorkResultModule;
import com.zenmetro.magicworkep.mvp.contract.SeeWorkResultContract;
import com.zenmetro.magicworkep.mvp.presenter.SeeWorkResultPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.SeeWorkResultAdapter;

import java.util.ArrayList;

@Route(path = "/worker/seeWorkResultDetail")
public class SeeWorkResultActivity extends MySupportActivity<SeeWorkResultPresenter> implements SeeWorkResultContract.View {

    Toolbar toolbar;
    HeadImageView ivHeadPic;
    TextView tvName;
    TextView tvWorkType;
    RecyclerView recyclerView;
    String userId;
    String projectGroupMemberSettlementDetailedId;

    private SeeWorkResultAdapter mAdapter;
    private ArrayList<String> mData;
    /**
     * Media list handed to the previewer; its order must match the grid so that a tapped position
     * opens the same item.
     */
    private ArrayList<LocalMedia> intentData;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        DaggerSeeWorkResultComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .seeWorkResultModule(new SeeWorkResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_see_work_result; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(toolbar, "查看工作成果",v -> killMyself());
        // Must run before the request, so that mAdapter and intentData exist when getDetailSuccess
        // arrives.
        initRecyclerView();
        mPresenter.getWorkResultDetail();

    }

    private void initRecyclerView() {
        ArmsUtils.configRecycleView(recyclerView, new GridLayoutManager(_activity, 3));
        mData = new ArrayList<>();
        intentData = new ArrayList<>();
        mAdapter = new SeeWorkResultAdapter(mData);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter position indexes intentData, so getFileList and getMedias must have the
            // same order and length.
            PictureSelector.create(_activity).externalPicturePreview(position, intentData);
        });
    }

    @Override
    public void getDetailSuccess(WorkResultDetail workResultDetail) {
        tvName.setText(workResultDetail.getName());
        GlideUtil.setImage(_activity, workResultDetail.getPic(), R.drawable.gongren_bai, ivHeadPic);
        tvWorkType.setText(workResultDetail.getWtName());
        // Appends rather than replaces, so a second reply would show its files after the first
        // ones.
        mAdapter.getData().addAll(workResultDetail.getFileList());
        mAdapter.notifyDataSetChanged();
        intentData.addAll(workResultDetail.getMedias());
    }

    @Override
    public String getLoginUserId() {
        return userId;
    }

    @Override
    public String getProjectGroupMemberSettlementDetailedId() {
        return projectGroupMemberSettlementDetailedId;
    }

    @Override
    protected String setPageName() {
        return "查看工作成果";
    }
}
