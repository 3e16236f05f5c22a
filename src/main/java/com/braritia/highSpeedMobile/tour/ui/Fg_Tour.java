/*
 * Finds the device location, shows its address and then fills a ViewPager with two child pages,
 * Fg_Near and Fg_Store, which share one LocationModel under the key "data". initView starts the
 * location lookup and shows a progress dialog that cannot be cancelled; onLocationSuccess
 * dismisses it and creates the children. Tapping the two headers switches pages, and each page
 * change recolors the headers and swaps which of vw1 and vw2 is visible. A location returned
 * through onActivityResult overwrites the shared model and passes it to both children.
 */
package com.braritia.highSpeedMobile.tour.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.common.Ac_WebView;
import com.braritia.highSpeedMobile.common.adapter.FragAdapter;
import com.braritia.highSpeedMobile.core.MobileMapBaseFragment;
import com.braritia.highSpeedMobile.tour.model.SuggestionModel;
import com.braritia.highSpeedMobile.widget.IndexViewPager;

import java.io.Serializable;
import java.util.ArrayList;

public class Fg_Tour extends MobileMapBaseFragment {

    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.layLocation)
    LinearLayout layLocation;
    @BindView(R.id.vPager)
    IndexViewPager vPager;
    @BindView(R.id.tvNear)
    TextView tvNear;
    @BindView(R.id.layNear)
    LinearLayout layNear;
    @BindView(R.id.tvStore)
    TextView tvStore;
    @BindView(R.id.layStore)
    LinearLayout layStore;
    @BindView(R.id.vw1)
    View vw1;
    @BindView(R.id.vw2)
    View vw2;
    @BindView(R.id.tvMore)
    TextView tvMore;
    private LocationModel locationModel;
    /**
     * fg_near and fg_store are assigned only in onLocationSuccess, so onActivityResult needs a
     * location fix to have arrived first.
     */
    private Fg_Near fg_near;
    private Fg_Store fg_store;

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.fg_tour;
    }

    @Override
    public void initView() {
        initLocation();
        // Stays up until onLocationSuccess dismisses it.
        showProgressNoCancel();
        vPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 highlights the near header and shows vw1. Position 1 does the same
                // for the store header and vw2. Any other position changes nothing.
                switch (position) {
                    case 0:
                        tvNear.setTextColor(getResources().getColor(R.color.t3eb0ff));
                        tvStore.setTextColor(getResources().getColor(R.color.t262626));
                        vw1.setVisibility(View.VISIBLE);
                        vw2.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        tvStore.setTextColor(getResources().getColor(R.color.t3eb0ff));
                        tvNear.setTextColor(getResources().getColor(R.color.t262626));
                        vw2.setVisibility(View.VISIBLE);
                        vw1.setVisibility(View.INVISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.layLocation, R.id.layNear, R.id.layStore, R.id.tvMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layLocation:
                startActivity(new Intent(getActivity(), Ac_Search.class).putExtra("type", Ac_Search.ACTION_HOME_CHANGE));
                break;
            case R.id.tvMore:
                startActivity(new Intent(getActivity(), Ac_WebView.class).putExtra("url", "http://tour.example/index.php/App/Lvyou/local_introduce"));
                break;
            case R.id.layNear:
                // Header taps only move the pager; the header colors follow from onPageSelected.
                vPager.setCurrentItem(0);
                break;
            case R.id.layStore:
                vPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                SuggestionModel suggestionModel = (SuggestionModel) data.getSerializableExtra("data");
                // The model is mutated rather than replaced, and that same instance is handed to
                // both children below.
                if (locationModel == null) {
                    locationModel = new LocationModel();
                }
                locationModel.setArea(suggestionModel.getCity());
                locationModel.setLat(suggestionModel.getLat());
                locationModel.setLng(suggestionModel.getLng());
                // The label shows the suggestion's description, not an address string.
                tvAddress.setText(suggestionModel.getDes());
                // Each child stores the model and asks its refresh helper to auto-refresh if its
                // view has been set up.
                fg_near.setLocationModel(locationModel);
                fg_store.setLocationModel(locationModel);
                break;
        }
    }

    @Override
    public void onLocationSuccess(BDLocation location) {
        dismissProgress();
        tvAddress.setText(location.getAddrStr());
        // Each call builds fresh child fragments and a new pager adapter.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fg_near = new Fg_Near();
        fg_store = new Fg_Store();
        Bundle bundle = new Bundle();
        locationModel = new LocationModel();
        locationModel.setArea(location.getCity());
        // Coordinates are stored as strings by concatenation, so a latitude of 31.25 becomes
        // "31.25".
        locationModel.setLat(location.getLatitude() + "");
        locationModel.setLng(location.getLongitude() + "");
        bundle.putSerializable("data", locationModel);
        fg_near.setArguments(bundle);
        fg_store.setArguments(bundle);
        fragments.add(fg_near);
        fragments.add(fg_store);
        FragAdapter fragAdapter = new FragAdapter(getChildFragmentManager(), fragments);
        vPager.setAdapter(fragAdapter);
    }

    /**
     * Serializable so it can travel in a Bundle. Area, latitude and longitude are all kept as
     * strings, the form passed to the list requests.
     */
    public static class LocationModel implements Serializable {
        private String area;
        private String lat;
        private String lng;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }
}
