/*
 * Drives the highway query screens (weather, scenery, passenger stations, service areas and toll
 * costs) and the city picker dialog, each through Robolectric, checking titles, list texts and the
 * intents that taps start. Most screens fill their RecyclerView only after a request is answered,
 * so each test polls a child count with waitUntil before reading texts. Intents from
 * getNextStartedActivity are fed into buildActivity, so a list screen and the screen it opens are
 * checked together. The helpers at the end open picker dialogs, wait for replies and read a chip's
 * selected colour.
 */
package com.braritia.highSpeedMobile.highway;

import static android.os.Looper.getMainLooper;
import static com.braritia.highSpeedMobile.StandIn.text;
import static com.braritia.highSpeedMobile.StandIn.texts;
import static com.braritia.highSpeedMobile.StandIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.StandIn;
import com.braritia.highSpeedMobile.costInquiry.ui.Ac_CostInquiry;
import com.braritia.highSpeedMobile.scenery.ui.Ac_Scenery;
import com.braritia.highSpeedMobile.serviceQuery.ui.Ac_ServiceQuery;
import com.braritia.highSpeedMobile.serviceQuery.ui.Ac_ServiceQueryDetail;
import com.braritia.highSpeedMobile.stationQuery.ui.Ac_StationQuery;
import com.braritia.highSpeedMobile.weather.ui.Ac_Weather;
import com.braritia.highSpeedMobile.weather.ui.Ac_WeatherDetails;
import com.braritia.highSpeedMobile.widget.CityDialog;
import com.braritia.highSpeedMobile.widget.CityModel;
import com.braritia.highSpeedMobile.widget.CostDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HighwayTest {

    /**
     * Runs once for the whole class, before any test, so every screen below starts with StandIn
     * already started.
     */
    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void weatherGridUnderItsHeaderOpensTheTappedCitysForecast() {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // first load has been asked for.
        Ac_Weather activity = Robolectric.buildActivity(Ac_Weather.class).setup().get();
        assertEquals("高速天气", text(activity, R.id.tv_title));
        final RecyclerView cities = activity.findViewById(R.id.rlData);
        // The grid fills only once its load is handled, so the count is polled; of the five rows
        // the first is the header text and the other four are cities.
        waitUntil(() -> cities.getChildCount() == 5);
        assertEquals("[高速沿线城市，点击城市查看天气预报, 杭州, 宁波, 嘉兴, 金华]", texts(cities).toString());

        // Child 0 is the header, so child 2 is the second city; the tap starts the details screen,
        // and that started intent is built into a real activity below.
        StandIn.click(cities.getChildAt(2).findViewById(R.id.tvName));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Ac_WeatherDetails details = Robolectric.buildActivity(Ac_WeatherDetails.class, intent).setup().get();
        assertEquals("天气详情", text(details, R.id.tv_title));
        assertEquals("宁波", text(details, R.id.tvName));
        final RecyclerView forecast = details.findViewById(R.id.rlData);
        waitUntil(() -> forecast.getChildCount() == 2);
        assertEquals("[今天 阴 15~21℃ 东风4级, 明天 中雨 14~18℃ 东风3级]", texts(forecast).toString());
    }

    @Test
    public void sceneryListsTheSites() {
        Ac_Scenery activity = Robolectric.buildActivity(Ac_Scenery.class).setup().get();
        assertEquals("沿途景点", text(activity, R.id.tv_title));
        final RecyclerView sites = activity.findViewById(R.id.rlData);
        waitUntil(() -> sites.getChildCount() == 3);
        // Child 2 is the third site; its texts come in the order name, city, road, directions.
        assertEquals("[鲁迅故里, 绍兴市, 杭甬高速, 绍兴出口下，沿越东路向南约 10 公里]",
                texts(sites.getChildAt(2)).toString());
        // getLatestDialog must be non-null here, so the screen showed a dialog while loading, and
        // it must be closed once the sites are in.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void stationQueryListsThePassengerStations() {
        Ac_StationQuery activity = Robolectric.buildActivity(Ac_StationQuery.class).setup().get();
        assertEquals("客运站查询", text(activity, R.id.tv_title));
        final RecyclerView stations = activity.findViewById(R.id.rlData);
        waitUntil(() -> stations.getChildCount() == 3);
        assertEquals("[宁波汽车南站, 地址：, 宁波市海曙区南站西路, 电话：, 0574-87130000]",
                texts(stations.getChildAt(1)).toString());
    }

    @Test
    public void serviceAreaSelectionMovesAndTheDetailShowsItsRows() {
        Ac_ServiceQuery activity = Robolectric.buildActivity(Ac_ServiceQuery.class).setup().get();
        assertEquals("服务区查询", text(activity, R.id.tv_title));
        final RecyclerView grid = activity.findViewById(R.id.rlData);
        // Each road is a header row followed by its two areas, so positions 0 and 3 are headers
        // and 1, 2, 4, 5 are areas.
        waitUntil(() -> grid.getChildCount() == 6);
        assertEquals("[沪杭高速, 嘉兴服务区, 长安服务区, 杭甬高速, 绍兴服务区, 余姚服务区]", texts(grid).toString());

        // Tapping an area both marks it and starts the detail; the first intent is kept so the
        // detail can be built from it after the second tap.
        StandIn.click(chip(grid, 1));
        Intent first = shadowOf(activity).getNextStartedActivity();
        waitUntil(() -> isSelected(grid, 1));
        StandIn.click(chip(grid, 4));
        // Only one area stays marked: selecting position 4 must also clear position 1.
        waitUntil(() -> isSelected(grid, 4) && !isSelected(grid, 1));
        // getNextStartedActivity hands out started intents one at a time, so this is the intent
        // from the second tap and carries that area's name.
        assertEquals("绍兴服务区", shadowOf(activity).getNextStartedActivity().getStringExtra("name"));

        // The detail's header joins the road and the area with a hyphen, both taken from the first
        // tap's intent.
        Ac_ServiceQueryDetail detail = Robolectric.buildActivity(Ac_ServiceQueryDetail.class, first).setup().get();
        assertEquals("服务区详情", text(detail, R.id.tv_title));
        assertEquals("沪杭高速-嘉兴服务区", text(detail, R.id.tvTitle));
        final RecyclerView rows = detail.findViewById(R.id.rlData);
        waitUntil(() -> rows.getChildCount() == 2);
        assertEquals("[嘉兴服务区(往上海方向), 桩号：, K96+500, 电话：, 0573-82210001, 服务：, 餐饮加油超市公厕]",
                texts(rows.getChildAt(0)).toString());
    }

    @Test
    public void aServiceAreaOutsideTheGivenSectionIsReported() {
        // The road extra names a road the area does not belong to, so the lookup has no match and
        // the detail shows its not-found text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Ac_ServiceQueryDetail.class)
                .putExtra("wangduan", "杭甬高速").putExtra("name", "嘉兴服务区");
        final Ac_ServiceQueryDetail detail = Robolectric.buildActivity(Ac_ServiceQueryDetail.class, intent).setup().get();
        waitUntil(() -> texts(detail.getWindow().getDecorView()).contains("未找到该服务区"));
        assertEquals(0, ((RecyclerView) detail.findViewById(R.id.rlData)).getChildCount());
    }

    /**
     * Runs on a screen 800dp high instead of the default qualifiers.
     */
    @Test
    @Config(qualifiers = "h800dp")
    public void tollCostReportsMissingChoicesInOrderThenListsTheFees() {
        final Ac_CostInquiry activity = Robolectric.buildActivity(Ac_CostInquiry.class).setup().get();
        assertEquals("通行费查询", text(activity, R.id.tv_title));
        // A query tap with a choice missing shows the prompt for the first missing one; the taps
        // below walk entry road, exit road, entry station, exit station in that order.
        tapAndExpect(activity, R.id.tvQuery, "请选择入口高速");
        // The entry-station picker refuses to open before a road is chosen and shows its own
        // prompt.
        tapAndExpect(activity, R.id.layStartSub, "请先选择高速公路");
        // Lets every request the screen has started finish before the first picker opens, so the
        // picker does not race a reply.
        waitForReplies();

        pick(activity, R.id.layStart, "沪杭高速");
        tapAndExpect(activity, R.id.tvQuery, "请选择出口高速");
        // pick returns the listed names, so this checks the exit-road picker lists the same three
        // roads.
        assertEquals(Arrays.asList("沪杭高速", "杭甬高速", "杭金衢高速"), pick(activity, R.id.layEnd, "杭甬高速"));
        tapAndExpect(activity, R.id.tvQuery, "请选择入口站点");
        // The station pickers list only the stations of the road chosen for that side: three on
        // the entry road, three on the exit road.
        assertEquals(Arrays.asList("杭州", "海宁", "嘉兴"), pick(activity, R.id.layStartSub, "杭州"));
        tapAndExpect(activity, R.id.tvQuery, "请选择出口站点");
        assertEquals(Arrays.asList("萧山", "绍兴", "宁波"), pick(activity, R.id.layEndSub, "宁波"));
        assertEquals("杭州", text(activity, R.id.tvStartStation));

        StandIn.click(activity.findViewById(R.id.tvQuery));
        final RecyclerView fees = activity.findViewById(R.id.rlData);
        waitUntil(() -> fees.getChildCount() == 3);
        // Three fee rows, each read as vehicle class, toll, then the third figure, which is the
        // same in every row.
        assertEquals("[一类客车(7座及以下), 64, 141.6, 二类客车(8-19座), 127, 141.6, 三类货车(3轴), 170, 141.6]",
                texts(fees).toString());

        // Another road clears the station chosen on the old one.
        pick(activity, R.id.layStart, "杭金衢高速");
        assertEquals("", text(activity, R.id.tvStartStation));
    }

    @Test
    public void cityDialogPassesThePickedNameAndItsShadeCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final List<String> picked = new ArrayList<>();
        CityDialog dialog = new CityDialog();
        // The models are wrapped in a fresh ArrayList, a list the dialog can hold apart from the
        // fixed-size Arrays.asList view.
        dialog.setCityModels(new ArrayList<>(Arrays.asList(new CityModel("北京市"), new CityModel("上海市"))));
        // The callback receives the tapped city's name, so picked collects every name the dialog
        // passes out.
        dialog.setOnItemClick(picked::add);
        dialog.show(activity.getSupportFragmentManager(), "city");
        final RecyclerView rows = shown(activity).getView().findViewById(R.id.rlData);
        waitUntil(() -> rows.getChildCount() == 2);
        assertEquals("[北京市, 上海市]", texts(rows).toString());
        // Tapping the second row passes its name out, and after the looper idles the dialog's
        // fragment must be gone from the manager.
        StandIn.click(rows.getChildAt(1));
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("上海市"), picked);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("city"));

        // A second dialog with no models: tapping its shade view closes it, and picked still holds
        // only the one name from before.
        new CityDialog().show(activity.getSupportFragmentManager(), "city");
        StandIn.click(shown(activity).getView().findViewById(R.id.vw));
        shadowOf(getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("city"));
        assertEquals(1, picked.size());
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position not laid out, so this is only
     * called once the grid has its rows.
     */
    private static TextView chip(RecyclerView grid, int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvName);
    }

    /** A selected chip has the bordered shape's colour for its text. */
    private static boolean isSelected(RecyclerView grid, int position) {
        // Compares the chip's current text colour with the t04b0c4 resource; any other colour
        // counts as not selected.
        return chip(grid, position).getCurrentTextColor() == grid.getResources().getColor(R.color.t04b0c4);
    }

    private static void tapAndExpect(Activity activity, int id, String message) {
        StandIn.click(activity.findViewById(id));
        // The message is searched among all texts under the decor view, so it may appear in any
        // view of the window.
        waitUntil(() -> texts(activity.getWindow().getDecorView()).contains(message));
    }

    /** Waits until no request is left in flight and its reply has been handled. */
    private static void waitForReplies() {
        // runningCallsCount reaches zero once each call has returned, but its reply may still be
        // queued on the main looper, hence the idle that follows.
        waitUntil(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(getMainLooper()).idle();
    }

    /** The dialog fragment on screen, once its transaction has run. */
    private static Fragment shown(FragmentActivity activity) {
        // Idling first lets the pending show transaction run, so the new dialog is in the
        // manager's list.
        shadowOf(getMainLooper()).idle();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The dialog is taken as the last fragment added; an empty list here would throw.
        return fragments.get(fragments.size() - 1);
    }

    /** Opens the picker, taps the row with the name and returns the names the picker listed. */
    private static List<String> pick(Ac_CostInquiry activity, int picker, String name) {
        StandIn.click(activity.findViewById(picker));
        Fragment dialog = shown(activity);
        assertEquals(CostDialog.class, dialog.getClass());
        final RecyclerView rows = dialog.getView().findViewById(R.id.rlData);
        // The rows appear only after the picker's list is loaded, so any child at all means the
        // names are in.
        waitUntil(() -> rows.getChildCount() > 0);
        List<String> names = texts(rows);
        // The row's index equals the name's place in the listed texts, which holds because each
        // row carries one text.
        StandIn.click(rows.getChildAt(names.indexOf(name)));
        // Idling lets the pick's dismissal and the screen's update run before the caller checks
        // the result.
        shadowOf(getMainLooper()).idle();
        return names;
    }
}
