/*
 * Runs the traffic tab, route input and saved-route picking under Robolectric, with StandIn.start
 * called once before the tests. The traffic tab test reads the map's location data and layer
 * state. The route input tests answer the Ac_Search request through pick, which returns a
 * SuggestionModel the way Ac_Search does. They then compare the RoadModel sent to Ac_TrafficDetail
 * through the one-line form that describe builds. openInputAddress and pick are package-visible so
 * that OftenRoadTest reuses them.
 */
package com.braritia.highSpeedMobile.traffic;

import static com.braritia.highSpeedMobile.StandIn.click;
import static com.braritia.highSpeedMobile.StandIn.shows;
import static com.braritia.highSpeedMobile.StandIn.texts;
import static com.braritia.highSpeedMobile.StandIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.StandIn;
import com.braritia.highSpeedMobile.home.ui.Ac_Home;
import com.braritia.highSpeedMobile.login.ui.Ac_Login;
import com.braritia.highSpeedMobile.oftenRoad.model.RoadModel;
import com.braritia.highSpeedMobile.oftenRoad.ui.Ac_OftenRoad;
import com.braritia.highSpeedMobile.tour.model.SuggestionModel;
import com.braritia.highSpeedMobile.tour.ui.Ac_Search;
import com.braritia.highSpeedMobile.traffic.ui.Ac_InputAddress;
import com.braritia.highSpeedMobile.traffic.ui.Ac_TrafficDetail;
import com.evnetix.core.model.UserModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class TrafficTest {

    /**
     * Runs once before the three tests of the class.
     */
    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void theTrafficTabMarksTheFixTogglesTheLayerAndItsCardOpensRouteInput() {
        Ac_Home home = Robolectric.buildActivity(Ac_Home.class,
                new Intent(RuntimeEnvironment.getApplication(), Ac_Home.class)).setup().get();
        click(home.findViewById(R.id.layRoad));
        assertEquals("路况服务", ((TextView) home.findViewById(R.id.tv_title)).getText().toString());
        BaiduMap map = ((MapView) home.findViewById(R.id.mapView)).getMap();
        // The fix is delivered asynchronously, so the map checks wait for its location data.
        waitUntil(() -> map.getLocationData() != null);
        assertTrue(map.isMyLocationEnabled());
        assertEquals(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location), map.getLocationConfiguration().customMarker);
        // The fix lies at 30.2592, 120.1300 and the map centres on it. The 1e-9 delta allows only
        // rounding.
        assertEquals(30.2592, map.getLocationData().latitude, 1e-9);
        assertEquals(120.1300, map.getMapStatus().target.longitude, 1e-9);

        ImageView imgTraffic = home.findViewById(R.id.imgTraffic);
        click(home.findViewById(R.id.layTraffic));
        assertTrue(map.isTrafficEnabled());
        // Drawables are compared by constant state because getDrawable returns a new object on
        // each call.
        assertEquals(home.getDrawable(R.mipmap.ic_traffic_open).getConstantState(), imgTraffic.getDrawable().getConstantState());
        // A second tap turns the layer off again and switches the icon back.
        click(home.findViewById(R.id.layTraffic));
        assertFalse(map.isTrafficEnabled());
        assertEquals(home.getDrawable(R.mipmap.ic_traffic_close).getConstantState(), imgTraffic.getDrawable().getConstantState());

        click(home.findViewById(R.id.card));
        assertEquals(Ac_InputAddress.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Route input fills the start from the fix, needs an end before it confirms, and sends the
     * route to Ac_TrafficDetail.
     */
    @Test
    public void routeInputStartsAtTheFixTakesPicksFromSearchAndOpensTheDetail() {
        Ac_InputAddress activity = openInputAddress();
        TextView tvStart = activity.findViewById(R.id.tvStart);
        waitUntil(() -> tvStart.getText().length() > 0);
        assertEquals("浙江省杭州市西湖区龙井路1号", tvStart.getText().toString());
        click(activity.findViewById(R.id.tvConfirm));
        assertTrue(shows(activity, "请选择终点"));
        // No activity was started while the end was missing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        pick(activity, R.id.layEnd, "杭州东站", "30.2906", "120.2130");
        assertEquals("杭州东站", ((TextView) activity.findViewById(R.id.tvEnd)).getText().toString());
        click(activity.findViewById(R.id.tvConfirm));
        // peek leaves the intent queued, so detailRoute below can still take it.
        Intent detail = shadowOf(activity).peekNextStartedActivity();
        // With no start picked, the origin is 西湖区 and the coordinates are 30.2592,120.13 from the
        // fix. The end carries the picked strings unchanged.
        assertEquals("西湖区 杭州市 30.2592,120.13 → 杭州东站 杭州市 30.2906,120.2130", describe(detailRoute(activity)));
        // The prefilled start carries the coordinates the detail's route search reads.
        RecyclerView steps = Robolectric.buildActivity(Ac_TrafficDetail.class, detail).setup().get().findViewById(R.id.rlData);
        // The detail screen is built from the peeked intent, and two step rows show that its route
        // search ran with those coordinates.
        waitUntil(() -> steps.getChildCount() == 2);

        // A picked start replaces the one filled from the fix, name and coordinates both.
        pick(activity, R.id.layStart, "灵隐寺", "30.2408", "120.1011");
        assertEquals("灵隐寺", tvStart.getText().toString());
        click(activity.findViewById(R.id.tvConfirm));
        assertEquals("灵隐寺 杭州市 30.2408,120.1011 → 杭州东站 杭州市 30.2906,120.2130", describe(detailRoute(activity)));

        // Logged out: no saved routes, and "saved routes" asks for a login.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rlData)).getChildCount());
        // With no user logged in, this row opens Ac_Login instead of the saved routes.
        click(activity.findViewById(R.id.layOftenRoad));
        assertEquals(Ac_Login.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A route added straight on the server under the user's token shows in route input as origin →
     * terminal, and tapping it sends the saved values to the detail.
     */
    @Test
    public void aLoggedInUserSeesTheirSavedRoutesAndOpensOne() throws Exception {
        UserModel user = StandIn.logIn();
        StandIn.post("User/ajax_add_user_common_line", "token", user.getToken(), "origin", "西湖风景名胜区",
                "origin_city", "杭州市", "origin_lat", "30.2420", "origin_lng", "120.1470", "terminal", "宁波站",
                "terminal_city", "宁波市", "terminal_lat", "29.8630", "terminal_lng", "121.5430", "tag", "回家");
        Ac_InputAddress activity = openInputAddress();
        RecyclerView rlData = activity.findViewById(R.id.rlData);
        // The saved routes load after the screen is set up, so the test waits for the one row.
        waitUntil(() -> rlData.getChildCount() == 1);
        assertEquals("[西湖风景名胜区 → 宁波站]", texts(rlData).toString());

        click(rlData.getChildAt(0));
        // Unlike a point from pick, which is always given 杭州市, the saved terminal keeps 宁波市.
        assertEquals("西湖风景名胜区 杭州市 30.2420,120.1470 → 宁波站 宁波市 29.8630,121.5430", describe(detailRoute(activity)));
        click(activity.findViewById(R.id.layOftenRoad));
        // Logged in, the same row opens Ac_OftenRoad rather than Ac_Login.
        assertEquals(Ac_OftenRoad.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Route input as the traffic tab's card opens it. */
    static Ac_InputAddress openInputAddress() {
        // Built with an explicit intent and setup(), so the screen is resumed and visible before a
        // caller clicks it.
        return Robolectric.buildActivity(Ac_InputAddress.class,
                new Intent(RuntimeEnvironment.getApplication(), Ac_InputAddress.class)).setup().get();
    }

    /** Taps the point's row, which opens Ac_Search, and returns the place as Ac_Search does. */
    static void pick(Activity activity, int row, String name, String lat, String lng) {
        // The tap must start Ac_Search for a result, and receiveResult then answers that same
        // intent with RESULT_OK.
        click(activity.findViewById(row));
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Ac_Search.class.getName(), search.intent.getComponent().getClassName());
        SuggestionModel place = new SuggestionModel();
        place.setName(name);
        // The city is fixed to 杭州市, so every picked point reports that city whatever the name.
        place.setCity("杭州市");
        place.setLat(lat);
        place.setLng(lng);
        // The place goes under "data", the extra that Ac_Search itself returns.
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra("data", place));
    }

    /**
     * Takes the next started intent off the queue, so each call uses up one intent, and that
     * intent must target Ac_TrafficDetail.
     */
    private static RoadModel detailRoute(Activity activity) {
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Ac_TrafficDetail.class.getName(), detail.getComponent().getClassName());
        return (RoadModel) detail.getSerializableExtra("data");
    }

    /**
     * Joins each end's name, city and lat,lng around an arrow, so one string compares a whole
     * route.
     */
    private static String describe(RoadModel road) {
        return road.getOrigin() + " " + road.getOrigin_city() + " " + road.getOrigin_lat() + "," + road.getOrigin_lng() + " → "
                + road.getTerminal() + " " + road.getTerminal_city() + " " + road.getTerminal_lat() + "," + road.getTerminal_lng();
    }
}
