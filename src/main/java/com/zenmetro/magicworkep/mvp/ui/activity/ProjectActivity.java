/*
 * Host screen for choosing a project when publishing an order. Routing extras supply the project
 * id, city, coordinates and type, and initData loads a ProjectInfoFragment built from them into
 * fl_content. The toolbar's back action pops the fragment stack while more than one entry remains
 * and otherwise finishes the activity. Fragments set the title through setTitleName and read the
 * id through getProjectId.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.di.component.DaggerProjectComponent;
import com.zenmetro.magicworkep.di.module.ProjectModule;
import com.zenmetro.magicworkep.mvp.contract.ProjectContract;
import com.zenmetro.magicworkep.mvp.presenter.ProjectPresenter;
import com.zenmetro.magicworkep.mvp.ui.fragment.ProjectInfoFragment;

@Route(path = "/order/project")
public class ProjectActivity extends MySupportActivity<ProjectPresenter>
        implements ProjectContract.View {

    @Autowired String projectId;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @Autowired String cityName;
    @Autowired double latitude;
    /**
     * Stays 2 when the caller passes no type extra, because injection uses the current value as
     * the default.
     */
    @Autowired int type = 2;

    @Autowired
    double longitude;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        DaggerProjectComponent.builder()
                .appComponent(appComponent)
                .projectModule(new ProjectModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_project;
    }

    @Override
    protected String setPageName() {
        return "发布订单选择工程";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(toolbar, "发布订单选择工程", new View.OnClickListener() {
            @Override public void onClick(View v) {
                // With two or more back-stack entries the top fragment is popped; with fewer the
                // activity closes. For example, 2 entries leads to pop and 1 entry leads to
                // killMyself.
                if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    pop();
                } else {
                    killMyself();
                }
            }
        });
        initFragmentation();
    }

    @Override public void setTitleName(int resId) {
        getSupportActionBar().setTitle(resId);
    }

    private void initFragmentation() {
        ProjectInfoFragment fragment = (ProjectInfoFragment) findFragment(ProjectInfoFragment.class);
        // Creates the root fragment only when none is attached, for example after the activity is
        // recreated, so no second copy is stacked.
        if (fragment == null) {
           loadRootFragment(R.id.fl_content, ProjectInfoFragment.newInstance(type,cityName,latitude,longitude));
        }
    }

    public String getProjectId() {
        return this.projectId;
    }
}
