/*
 * Checks the route detail screen and the web page screen. openRoute builds a RoadModel with a
 * fixed origin and a chosen end, passes it as the data extra and opens Ac_TrafficDetail; the tests
 * then read the step list, the summary row, the map's overlays and camera, the traffic toggle, and
 * the not-found case where both ends are one place. getTime is called on an activity that was
 * never set up. The web test drives the WebView's chrome and view clients by hand and checks the
 * page title, the share text, dialling and the distance string that setLocation sends to the page.
 */
package com.braritia.highSpeedMobile.map;

import static com.braritia.highSpeedMobile.StandIn.texts;
import static com.braritia.highSpeedMobile.StandIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.StandIn;
import com.braritia.highSpeedMobile.common.Ac_WebView;
import com.braritia.highSpeedMobile.oftenRoad.model.RoadModel;
import com.braritia.highSpeedMobile.traffic.ui.Ac_TrafficDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapTest {

    /** Route detail as Ac_InputAddress opens it: 西湖风景名胜区 to 杭州东站, or to the given end. */
    private static Ac_TrafficDetail openRoute(String terminalLat, String terminalLng) {
        // The origin is the same for every route; only the end changes per test.
        RoadModel road = new RoadModel();
        road.setOrigin_lat("30.2420");
        road.setOrigin_lng("120.1470");
        road.setTerminal_lat(terminalLat);
        road.setTerminal_lng(terminalLng);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Ac_TrafficDetail.class).putExtra("data", road);
        return Robolectric.buildActivity(Ac_TrafficDetail.class, intent).setup().get();
    }

    @Test
    public void routeDetailShowsTheRouteAndSearchesAgainTimeFirst() {
        final Ac_TrafficDetail activity = openRoute("30.2906", "120.2130");
        final RecyclerView rlData = activity.findViewById(R.id.rlData);
        final TextView tvTime = activity.findViewById(R.id.tvTime);
        // The step list fills once the route search is answered, so its two rows are polled for.
        waitUntil(() -> rlData.getChildCount() == 2);
        assertEquals("路线详情", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("[从起点出发，向终点方向行驶4.2公里, 继续行驶4.2公里，到达终点]", texts(rlData).toString());
        // 8330 m: 500 s on ordinary roads.
        assertEquals("[距离最短, 8分钟, 8.3km]", texts((View) activity.findViewById(R.id.tvType).getParent()).toString());

        BaiduMap map = ((MapView) activity.findViewById(R.id.mapView)).getMap();
        List<Overlay> overlays = map.getOverlays();
        // Four overlays in order: two polylines for the two steps, then the start and end markers.
        assertEquals(4, overlays.size());
        Polyline first = (Polyline) overlays.get(0);
        Polyline second = (Polyline) overlays.get(1);
        assertEquals(120.1470, first.getPoints().get(0).longitude, 1e-9);
        // The second line starts at the point where the first ends, so the route is drawn without
        // a gap.
        assertEquals(first.getPoints().get(1), second.getPoints().get(0));
        assertEquals(30.2906, second.getPoints().get(1).latitude, 1e-9);
        Marker start = (Marker) overlays.get(2);
        Marker end = (Marker) overlays.get(3);
        assertEquals(BitmapDescriptorFactory.fromResource(R.mipmap.ic_starting_point), start.getIcon());
        assertEquals(30.2420, start.getPosition().latitude, 1e-9);
        assertEquals(BitmapDescriptorFactory.fromResource(R.mipmap.ic_finish), end.getIcon());
        assertEquals(120.2130, end.getPosition().longitude, 1e-9);
        // The camera looks at the middle of the route.
        assertEquals((30.2420 + 30.2906) / 2, map.getMapStatus().target.latitude, 1e-9);

        // Asking for the fastest route searches again; waiting on the time text waits for that
        // reply.
        StandIn.click(activity.findViewById(R.id.laySpeed));
        waitUntil(() -> tvTime.getText().toString().equals("5分钟"));
        assertEquals("时间最短", ((TextView) activity.findViewById(R.id.tvType)).getText().toString());
        // Still four overlays, but new objects, so the old route is cleared before the new one is
        // drawn.
        assertEquals(4, map.getOverlays().size());
        assertNotSame(overlays.get(0), map.getOverlays().get(0));
    }

    @Test
    public void theTrafficToggleFlipsTheLayerAndItsIcon() {
        Ac_TrafficDetail activity = openRoute("30.2906", "120.2130");
        BaiduMap map = ((MapView) activity.findViewById(R.id.mapView)).getMap();
        ImageView imgTraffic = activity.findViewById(R.id.imgTraffic);
        assertFalse(map.isTrafficEnabled());

        // Each tap on the card flips the map's traffic layer and swaps the icon; drawables are
        // compared by constant state, since each getDrawable call gives a new object.
        StandIn.click(activity.findViewById(R.id.cardTraffic));
        assertTrue(map.isTrafficEnabled());
        assertEquals(activity.getDrawable(R.mipmap.ic_traffic_open).getConstantState(),
                imgTraffic.getDrawable().getConstantState());

        StandIn.click(activity.findViewById(R.id.cardTraffic));
        assertFalse(map.isTrafficEnabled());
        assertEquals(activity.getDrawable(R.mipmap.ic_traffic_close).getConstantState(),
                imgTraffic.getDrawable().getConstantState());
    }

    @Test
    public void aRouteFromAPlaceToItselfIsNotFound() {
        // The end equals the origin, so the search returns no route: the screen shows its
        // not-found text, no steps and no overlays.
        final Ac_TrafficDetail activity = openRoute("30.2420", "120.1470");
        waitUntil(() -> texts(activity.getWindow().getDecorView()).contains("抱歉，未找到结果"));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rlData)).getChildCount());
        assertEquals(0, ((MapView) activity.findViewById(R.id.mapView)).getMap().getOverlays().size());
    }

    @Test
    public void getTimeShowsSecondsMinutesOrHoursAndMinutes() {
        // The activity is only constructed, not set up, so getTime works without views or a loaded
        // route.
        Ac_TrafficDetail activity = Robolectric.buildActivity(Ac_TrafficDetail.class).get();
        // Under a minute shows seconds; 125 s gives 2 minutes with the 5 seconds dropped, and 3725
        // s gives 1 hour 2 minutes, again without the seconds.
        assertEquals("45秒", activity.getTime(45));
        assertEquals("2分钟", activity.getTime(125));
        assertEquals("1小时2分钟", activity.getTime(3725));
    }

    @Test
    public void theWebPageShowsItsTitleDialsAndAnswersSetLocationInMetresOrKilometres() {
        // The lat and lng extras are the place the page stands for, which setLocation measures
        // from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Ac_WebView.class)
                .putExtra("url", "http://tour.example/index.php/App/Lvyou/jingdian_detail?id=1")
                .putExtra("lat", "30.2592").putExtra("lng", "120.1300");
        Ac_WebView activity = Robolectric.buildActivity(Ac_WebView.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("http://tour.example/index.php/App/Lvyou/jingdian_detail?id=1", shadow.getLastLoadedUrl());

        // The page title reported to the chrome client becomes the screen title and the first part
        // of the share text.
        shadow.getWebChromeClient().onReceivedTitle(webView, "灵隐寺");
        assertEquals("灵隐寺", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        activity.findViewById(R.id.layShare).performClick();
        assertEquals("灵隐寺 http://tour.example/index.php/App/Lvyou/jingdian_detail?id=1", sharedText(activity));

        // A tel: link is not loaded but opened as a view intent with that number as data.
        shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "tel:057187654321");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " tel:057187654321", dial.getAction() + " " + dial.getData());
        // An ordinary link is followed, and the share text then carries the new address with the
        // same title.
        shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "http://tour.example/map?id=1");
        activity.findViewById(R.id.layShare).performClick();
        assertEquals("灵隐寺 http://tour.example/map?id=1", sharedText(activity));

        // setLocation takes longitude first, comma separated: 0.0010 degrees of longitude at this
        // latitude is about 96 m, shown in metres.
        activity.setLocation("120.1310,30.2592");
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().matches("javascript:show\\('96\\.\\d+m'\\)"));
        // The second point is about 8.7 km off, so the distance is shown in kilometres.
        activity.setLocation("120.2130,30.2906");
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().matches("javascript:show\\('8\\.7\\d+km'\\)"));
    }

    /** The text that the share sheet, started last, carries. */
    private static String sharedText(Activity activity) {
        // The share is started as a chooser that wraps a plain-text send intent; the shared text
        // sits in that inner intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND + " text/plain", send.getAction() + " " + send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }
}
