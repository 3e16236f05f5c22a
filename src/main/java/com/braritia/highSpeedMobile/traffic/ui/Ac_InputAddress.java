/*
 * Screen where the user chooses a start and an end point and then opens the route detail. The
 * current location fills in the start when a fix arrives. Picking either end through `Ac_Search`
 * replaces that end with the chosen place. A single `roadModel` collects these values across the
 * callbacks. Logged-in users also see a list of saved routes, loaded through the presenter into
 * `roadModels`, and tapping one opens the same detail screen. Both paths pass a serializable
 * `RoadModel` under the extra key "data".
 */
package com.braritia.highSpeedMobile.traffic.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.core.MobileMapBaseActivity;
import com.braritia.highSpeedMobile.login.ui.Ac_Login;
import com.braritia.highSpeedMobile.oftenRoad.model.RoadModel;
import com.braritia.highSpeedMobile.oftenRoad.model.RoadParentModel;
import com.braritia.highSpeedMobile.oftenRoad.presenter.IOftenRoadPresenter;
import com.braritia.highSpeedMobile.oftenRoad.presenter.imp.OftenRoadPresenterImp;
import com.braritia.highSpeedMobile.oftenRoad.ui.Ac_OftenRoad;
import com.braritia.highSpeedMobile.tour.model.SuggestionModel;
import com.braritia.highSpeedMobile.tour.ui.Ac_Search;
import com.braritia.highSpeedMobile.traffic.adapter.OftenRoadAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnetix.core.common.ToolBarOptions;
import com.evnetix.core.common.WrapContentLinearLayoutManager;
import com.evnetix.core.model.BaseModel;

import java.util.ArrayList;

public class Ac_InputAddress extends MobileMapBaseActivity {


    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.layStart)
    LinearLayout layStart;
    @BindView(R.id.tvEnd)
    TextView tvEnd;
    @BindView(R.id.layEnd)
    LinearLayout layEnd;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.layOftenRoad)
    LinearLayout layOftenRoad;
    @BindView(R.id.rlData)
    RecyclerView rlData;
    /**
     * Request codes for `Ac_Search`; the code that comes back in `onActivityResult` decides
     * whether the returned place becomes the start or the end.
     */
    private final int START_CODE = 100, END_CODE = 101;
    private IOftenRoadPresenter iOftenRoadPresenter;
    private OftenRoadAdapter oftenRoadAdapter;
    private ArrayList<RoadModel> roadModels = new ArrayList<>();
    /**
     * Stays null until a location fix or the first search result arrives; both callbacks create it
     * lazily and then fill in their own end.
     */
    private RoadModel roadModel;
    /**
     * Action id passed to the presenter and matched again in `onSuccess` to recognise the
     * saved-route response.
     */
    private final int ACTION_ROAD_LIST = 1;

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.ac_input_address;
    }

    @Override
    public void initView() {
        setToolBar(new ToolBarOptions(getResString(R.string.trafficService)));
        // The location fix is delivered to `onLocationSuccess` below, which fills in the start
        // point.
        initLocation();
        iOftenRoadPresenter = new OftenRoadPresenterImp(this);
        oftenRoadAdapter = new OftenRoadAdapter(roadModels);
        rlData.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rlData.setAdapter(oftenRoadAdapter);
        // Saved routes are requested only for logged-in users; otherwise the list keeps its
        // initial empty contents.
        if (isLogin()) {
            iOftenRoadPresenter.getCommonLineList(null, ACTION_ROAD_LIST);
        }
        oftenRoadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Indexes `roadModels`, which `onSuccess` replaces together with the adapter data,
                // so a row position refers to the same route in both.
                bundle.putSerializable("data", roadModels.get(position));
                Intent intent = new Intent(Ac_InputAddress.this, Ac_TrafficDetail.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tvConfirm, R.id.layStart, R.id.layEnd, R.id.layOftenRoad})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvConfirm:
                jumpToDetail();
                break;
            case R.id.layStart:
                // Both endpoints open the same search screen, and only the request code tells the
                // result apart.
                startActivityForResult(new Intent(this, Ac_Search.class), START_CODE);
                break;
            case R.id.layEnd:
                startActivityForResult(new Intent(this, Ac_Search.class), END_CODE);
                break;
            case R.id.layOftenRoad:
                // The saved-route screen needs a login, so users who are not logged in are sent to
                // the login screen instead.
                if (isLogin()) {
                    startActivity(new Intent(this, Ac_OftenRoad.class));
                } else {
                    startActivity(new Intent(this, Ac_Login.class));
                }
                break;
        }
    }

    private void jumpToDetail() {
        // The checks run in order: no model, then a missing start name, then a missing end name.
        // For example, after only a location fix the origin is set and the terminal is empty, so
        // the end-point prompt is shown. Only the names are checked; the coordinates are set in
        // the same steps as the names.
        if (roadModel == null) {
            showToast("请选择地点");
        } else if (TextUtils.isEmpty(roadModel.getOrigin())) {
            showToast("请选择起点");
        } else if (TextUtils.isEmpty(roadModel.getTerminal())) {
            showToast("请选择终点");
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", roadModel);
            Intent intent = new Intent(this, Ac_TrafficDetail.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled searches are ignored, so a previous choice stays in place.
        if (resultCode == RESULT_OK) {
            SuggestionModel suggestionModel = (SuggestionModel) data.getSerializableExtra("data");
            // Created lazily so that picking the end before any start or location fix still works;
            // the other end simply stays empty.
            if (roadModel == null) {
                roadModel = new RoadModel();
            }
            switch (requestCode) {
                case START_CODE:
                    roadModel.setOrigin(suggestionModel.getName());
                    roadModel.setOrigin_city(suggestionModel.getCity());
                    roadModel.setOrigin_lng(suggestionModel.getLng());
                    roadModel.setOrigin_lat(suggestionModel.getLat());
                    tvStart.setText(suggestionModel.getName());
                    break;
                case END_CODE:
                    roadModel.setTerminal(suggestionModel.getName());
                    roadModel.setTerminal_city(suggestionModel.getCity());
                    roadModel.setTerminal_lng(suggestionModel.getLng());
                    roadModel.setTerminal_lat(suggestionModel.getLat());
                    tvEnd.setText(suggestionModel.getName());
                    break;
            }
        }
    }

    @Override
    public void onSuccess(BaseModel baseModel, int action) {
        super.onSuccess(baseModel, action);
        switch (action) {
            case ACTION_ROAD_LIST:
                RoadParentModel roadParentModel = (RoadParentModel) baseModel.getData();
                // Replaces the list reference instead of copying into the old list, so the
                // item-click handler reads the same list the adapter now shows.
                roadModels = roadParentModel.getCommon_lines();
                oftenRoadAdapter.setNewData(roadModels);
                break;
        }
    }

    @Override
    public void onLocationSuccess(BDLocation location) {
        if (roadModel == null) {
            roadModel = new RoadModel();
        }
        // The model keeps the district as its origin name while the label shows the full address
        // string. Each fix overwrites the origin, including one chosen earlier through search.
        roadModel.setOrigin(location.getAddress().district);
        roadModel.setOrigin_city(location.getCity());
        // Coordinates are stored as decimal strings; `Ac_TrafficDetail` parses them back with
        // `Double.parseDouble`.
        roadModel.setOrigin_lng("" + location.getLongitude());
        roadModel.setOrigin_lat("" + location.getLatitude());
        tvStart.setText(location.getAddrStr());
    }
}
