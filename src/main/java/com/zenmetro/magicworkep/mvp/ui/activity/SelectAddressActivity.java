/*
 * Lets the user search for places in a chosen city and sends the chosen one to other screens over
 * EventBus, tagged with selectType. After injection, initData sets the city label from cityName
 * and asks the presenter for nearby addresses. Editing the search box, the explicit search and
 * picking a city each call getAddress with the current key, the fixed searchType and the label's
 * city. setCurrentAddress shows the device location as its own row. A list item posts its PoiItem,
 * the current-location row posts a null item, and both then close the activity.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.MagicWorkEpApp;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.common.data.tag.SelectAddressTag;
import com.zenmetro.magicworkep.di.component.DaggerSelectAddressComponent;
import com.zenmetro.magicworkep.di.module.SelectAddressModule;
import com.zenmetro.magicworkep.mvp.contract.SelectAddressContract;
import com.zenmetro.magicworkep.mvp.presenter.SelectAddressPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.AddressAdapter;
import com.zenmetro.magicworkep.mvp.ui.widget.ClearableEditTextWithIcon;
import com.zenmetro.magicworkep.mvp.ui.widget.EmptyView;
import com.zenmetro.magicworkep.mvp.ui.widget.city.CityPicker;
import com.zenmetro.magicworkep.mvp.ui.widget.city.adapter.OnPickListener;
import com.zenmetro.magicworkep.mvp.ui.widget.city.model.City;
import com.zenmetro.magicworkep.mvp.ui.widget.city.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

@Route(path = "/main/selectAddress")
public class SelectAddressActivity extends MySupportActivity<SelectAddressPresenter> implements SelectAddressContract.View, BaseQuickAdapter.OnItemClickListener {

    Toolbar toolbar;
    ClearableEditTextWithIcon etSearch;
    TextView tvSearch;
    RecyclerView rlAddress;
    String cityName;
    TextView tvCityName;
    TextView tv_current_address;
    LinearLayout ll_current_address;

    /**
     * EventBus tag for the posted result, so only subscribers registered with the same tag receive
     * it; injection replaces this initial value.
     */
    String selectType = "selectAddress";
    /**
     * Both are injected by Dagger in setupActivityComponent, and initRecyclerView uses them, so
     * that injection must come first.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    AddressAdapter mAdapter;

    private String searchKey;
    /**
     * Pipe-separated place categories, passed unchanged as the type filter in every address query.
     */
    private String searchType = "楼宇|住宅区|商场";
    private List<City> hotCities = new ArrayList<>();

    /**
     * Opens the city picker with the app's current city as the located entry; picking a city moves
     * the search to it.
     */
    public void toSelectCity() {
        CityPicker cityPicker = CityPicker.getInstance()
                .setFragmentManager(getSupportFragmentManager())
                .enableAnimation(true)
                .setAnimationStyle(R.style.CustomAnim)
                .setLocatedCity(new LocatedCity(MagicWorkEpApp.cityName, ""))
                .setHotCities(hotCities)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City city) {
                        // A null pick is ignored, leaving cityName and the results unchanged.
                        if (city != null) {
                            cityName = city.getName();
                            tvCityName.setText(city.getName());
                            // Reads the city back from the label just set and reuses the last
                            // searchKey, which is null if nothing has been typed yet.
                            mPresenter.getAddress(searchKey, searchType, tvCityName.getText().toString());
                        }
                    }

                    @Override
                    public void onLocate() {
                    }
                });
        cityPicker.show();
    }

    public void onSearch() {
        // An empty box only shows a toast, so this path never queries with an empty key.
        if (TextUtils.isEmpty(etSearch.getText().toString())) {
            Toast.makeText(_activity, "请输入搜索内容", Toast.LENGTH_SHORT).show();
            return;
        }
        searchKey = etSearch.getText().toString();
        mPresenter.getAddress(searchKey, searchType, tvCityName.getText().toString());
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        DaggerSelectAddressComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .selectAddressModule(new SelectAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_address; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(toolbar, R.string.select_address, v -> killMyself());
        initRecyclerView();
        tvCityName.setText(cityName);
        // searchKey is still null here, so the first query depends only on the city and the type.
        mPresenter.getNearbyAddress(searchKey, searchType, tvCityName.getText().toString());
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Runs on every keystroke, including when the box is cleared, so each edit starts
                // a new query with the full current text.
                searchKey = etSearch.getText().toString();
                mPresenter.getAddress(searchKey, searchType, tvCityName.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setCurrentAddress(AMapLocation aMapLocation) {
        // Until this runs, this class has set no click listener on the current-address row.
        tv_current_address.setText(aMapLocation.getAddress());
        ll_current_address.setOnClickListener(v -> {
            // A null item in SelectAddressTag stands for the current location, and receivers must
            // handle it.
            EventBus.getDefault().post(new SelectAddressTag(null), selectType);
            killMyself();
        });
    }

    private void initRecyclerView() {


        ArmsUtils.configRecycleView(rlAddress, mLayoutManager);
        rlAddress.setAdapter(mAdapter);
        mAdapter.setEmptyView(new EmptyView(this));
        mAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the adapter holds PoiItem entries; the chosen item is posted before the
        // activity closes.
        EventBus.getDefault().post(new SelectAddressTag((PoiItem) mAdapter.getData().get(position)), selectType);
        killMyself();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected String setPageName() {
        return "选择地址";
    }
}
