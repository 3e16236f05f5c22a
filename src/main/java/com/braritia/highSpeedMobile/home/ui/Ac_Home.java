/*
 * Main screen with five tabs, each backed by a fragment in a ViewPager and a bottom bar of layout,
 * icon and label. The same index i links the fragment list, the three bound view lists and the
 * titles array, so all must keep one order. onClick switches the page, the highlight and the
 * toolbar title together. The user tab is reached only when logged in. onNewIntent passes search
 * results to the tour tab or handles logout.
 */
package com.braritia.highSpeedMobile.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.common.adapter.FragAdapter;
import com.braritia.highSpeedMobile.core.MobileBaseActivity;
import com.braritia.highSpeedMobile.login.ui.Ac_Login;
import com.braritia.highSpeedMobile.tour.ui.Ac_Search;
import com.braritia.highSpeedMobile.tour.ui.Fg_Tour;
import com.braritia.highSpeedMobile.user.ui.Fg_User;
import com.braritia.highSpeedMobile.widget.IndexViewPager;
import com.evnetix.core.common.ToolBarOptions;

import java.util.ArrayList;
import java.util.List;

public class Ac_Home extends MobileBaseActivity implements View.OnClickListener {


    @BindView(R.id.vPager)
    IndexViewPager vPager;
    @BindViews({R.id.layTravel, R.id.layTour, R.id.layRoad, R.id.layInfo, R.id.layUser})
    List<LinearLayout> linearLayouts;
    @BindViews({R.id.imgTravel, R.id.imgTour, R.id.imgRoad, R.id.imgConvenience, R.id.imgUser})
    List<ImageView> imageViews;
    @BindViews({R.id.tvTravel, R.id.tvTour, R.id.tvRoad, R.id.tvConvenience, R.id.tvUser})
    List<TextView> textViews;
    /**
     * Intent action checked in onNewIntent; on a match the login screen opens and the bar returns
     * to the first tab.
     */
    public static final String ACTION_LOGOUT = "logout";
    /**
     * Toolbar titles indexed like the tabs; filled in initView, so setToolBarTitle fails if called
     * before it.
     */
    private String[] titles;
    /**
     * Kept as a field so onNewIntent can send results to it; null until initView runs.
     */
    private Fg_Tour fg_tour;
    /**
     * Kept so onResume can forward the call to it.
     */
    private Fg_User fg_user;

    @Override
    public int getContentViewId(Bundle savedInstanceState) {
        return R.layout.ac_home;
    }

    @Override
    public void initView() {
        titles = new String[]{getResString(R.string.travelService), getResString(R.string.tourService), getResString(R.string.trafficService), getResString(R.string.convenienceInfo), getResString(R.string.my)};
        // Order must match the bar's layouts, so list index i is the page shown for tab i.
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        Fg_Home fg_home = new Fg_Home();
        fg_tour = new Fg_Tour();
        Fg_Traffic fg_traffic = new Fg_Traffic();
        Fg_Convenience fg_convenience = new Fg_Convenience();
        fg_user = new Fg_User();
        fragments.add(fg_home);
        fragments.add(fg_tour);
        fragments.add(fg_traffic);
        fragments.add(fg_convenience);
        fragments.add(fg_user);
        FragAdapter fragAdapter = new FragAdapter(getSupportFragmentManager(), fragments);
        vPager.setAdapter(fragAdapter);
        vPager.setCanScroll(false);
        // A limit of 5 covers all five pages, so switching tabs does not tear fragments down.
        vPager.setOffscreenPageLimit(5);
        // Starts on the first title to match page 0 and the highlight set in initData.
        setToolBarTitle(0);
    }

    /**
     * position must be within 0..4, the size of titles; anything else throws
     * ArrayIndexOutOfBoundsException.
     */
    private void setToolBarTitle(int position) {
        ToolBarOptions toolBarOptions = new ToolBarOptions();
        toolBarOptions.titleString = titles[position];
        toolBarOptions.isNeedNavigate = false;
        setToolBar(toolBarOptions);
    }

    @Override
    public void initData() {
        for (int i = 0; i < linearLayouts.size(); i++) {
            linearLayouts.get(i).setOnClickListener(this);
        }
        // Highlights tab 0 at startup to match the first page and title.
        imageViews.get(0).setSelected(true);
        textViews.get(0).setTextColor(getResources().getColor(R.color.t3eb0ff));


    }

    @Override
    public void onClick(View view) {
        // Visits every tab so the clicked one is highlighted and all others reset, leaving one
        // highlighted tab.
        for (int i = 0; i < linearLayouts.size(); i++) {
            if (view.getId() == linearLayouts.get(i).getId()) {
                // The user tab at index 4 needs a login. Example: tapping layUser while logged out
                // resets tabs 0 to 3 as the loop passes them. At i = 4 it opens Ac_Login, re-runs
                // onClick for layTravel to highlight tab 0, and returns before tab 4 is selected.
                if(i==4&&!isLogin()){
                    startActivity(new Intent(this,Ac_Login.class));
                    onClick(linearLayouts.get(0));
                    return;
                }
                // false switches without the page-scroll animation.
                vPager.setCurrentItem(i, false);
                imageViews.get(i).setSelected(true);
                setToolBarTitle(i);
                textViews.get(i).setTextColor(getResources().getColor(R.color.t3eb0ff));
            } else {
                imageViews.get(i).setSelected(false);
                textViews.get(i).setTextColor(getResources().getColor(R.color.t262626));

            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A type of ACTION_HOME_CHANGE is forwarded to fg_tour as request code 1 with RESULT_OK.
        // Other types fall through to the logout check.
        int type = intent.getIntExtra("type", -1);
        if(type == Ac_Search.ACTION_HOME_CHANGE){
            if(fg_tour != null){
                fg_tour.onActivityResult(1, RESULT_OK, intent);
            }

        } else if (ACTION_LOGOUT.equals(intent.getAction())) {
            startActivity(new Intent(this,Ac_Login.class));
            // Re-runs the tab logic for the first tab so page, highlight and title all reset
            // together.
            onClick(linearLayouts.get(0));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fragment's onResume is called by hand so it also runs when this activity resumes;
        // the null check covers the time before initView.
        if(fg_user != null){
            fg_user.onResume();
        }
    }
}
