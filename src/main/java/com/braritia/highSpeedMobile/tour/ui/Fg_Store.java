/*
 * Shows a paged, pull-to-refresh list of shops around a location, fetched with getStoreList and
 * type "3". It runs the same cycle as Fg_Near: the LocationModel comes from setArguments or
 * setLocationModel, a swipe refresh asks for the start page and replaces the rows, and a load-more
 * request advances currentPage and appends the reply. Rows have no click handler.
 */
package com.braritia.highSpeedMobile.tour.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileBaseFragment;
import com.braritia.highSpeedMobile.data.AppConfig;
import com.braritia.highSpeedMobile.home.adapter.StoreAdapter;
import com.braritia.highSpeedMobile.tour.model.StoreModel;
import com.braritia.highSpeedMobile.tour.model.StoreParentModel;
import com.braritia.highSpeedMobile.tour.presenter.ITourPresenter;
import com.braritia.highSpeedMobile.tour.presenter.imp.TourPresenterImp;
import com.braritia.highSpeedMobile.widget.CustomRefreshHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnetix.core.common.WrapContentLinearLayoutManager;
import com.evnetix.core.model.BaseModel;

import java.util.ArrayList;

/**
 * 购物
 */

public class Fg_Store extends MobileBaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.layRefresh)
    SwipeRefreshLayout layRefresh;
    @BindView(R.id.rlData)
    RecyclerView rlData;
    private CustomRefreshHelper customRefreshHelper;
    private ITourPresenter iTourPresenter;
    private StoreAdapter storeAdapter;
    /**
     * Replaced by each first-page reply; later pages are added through the adapter's addData.
     */
    private ArrayList<StoreModel> storeModels = new ArrayList<>();
    /**
     * With start page s, a refresh asks for s and replaces the rows. Each load-more then asks for
     * s+1, s+2 and so on, and the reply is appended because onSuccess sees a page other than s.
     */
    private int currentPage = AppConfig.START_PAGE;
    private Fg_Tour.LocationModel locationModel;
    private final String TYPE = "3";

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        // Reuses Fg_Near's layout, so that layout must keep the layRefresh and rlData ids bound
        // above.
        return R.layout.fg_near;
    }

    public void setLocationModel(Fg_Tour.LocationModel locationModel) {
        this.locationModel = locationModel;
        // Before initView the helper does not exist, so the stored location is used by the first
        // load instead.
        if (customRefreshHelper != null) {
            customRefreshHelper.autoRefresh();
        }
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Read as soon as arguments are set, because onRefresh and the load-more callback use
        // locationModel without a null check.
        locationModel = (Fg_Tour.LocationModel) args.getSerializable("data");
    }

    @Override
    public void initView() {
        iTourPresenter = new TourPresenterImp(this);
        storeAdapter = new StoreAdapter(storeModels);
        customRefreshHelper = new CustomRefreshHelper(layRefresh, storeAdapter);
        customRefreshHelper.setOnSwipeRefreshListener(this);
        customRefreshHelper.autoRefresh();
        customRefreshHelper.setLoadMoreEnable(true);
        rlData.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        rlData.setAdapter(storeAdapter);
        storeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The increment comes first, so the request names the next page and its reply is
                // appended.
                iTourPresenter.getStoreList(customRefreshHelper, ++currentPage, locationModel.getArea(), TYPE, locationModel.getLat(), locationModel.getLng(), 1);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Reset first so that onSuccess takes the replace branch.
        currentPage = AppConfig.START_PAGE;
        iTourPresenter.getStoreList(customRefreshHelper, currentPage, locationModel.getArea(), TYPE, locationModel.getLat(), locationModel.getLng(), 1);
    }

    @Override
    public void onSuccess(BaseModel baseModel, int action) {
        super.onSuccess(baseModel, action);
        StoreParentModel storeParentModel = (StoreParentModel) baseModel.getData();
        if (currentPage == AppConfig.START_PAGE) {
            storeModels = storeParentModel.getShops();
            storeAdapter.setNewData(storeModels);
        } else {
            storeAdapter.addData(storeParentModel.getShops());
        }
    }
}
