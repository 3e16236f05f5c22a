/*
 * Runs the tour tab and the place search under Robolectric, with StandIn.start called once before
 * the class's tests. Each test builds Ac_Home or Ac_Search, acts through StandIn.click and typed
 * text, and waits with waitUntil for the asynchronous loads before it asserts rows, started
 * intents or results. The helpers hold the waits the tests share. tourTab waits for the fix to
 * replace the placeholder address, list waits until a child page's RecyclerView has rows, and
 * lastRowAfterPaging scrolls to pull in the next page. Intents that screens start are read from
 * the Robolectric shadows and are not launched, so a test builds the next activity itself when it
 * needs one.
 */
package com.braritia.highSpeedMobile.tour;

import static com.braritia.highSpeedMobile.StandIn.click;
import static com.braritia.highSpeedMobile.StandIn.texts;
import static com.braritia.highSpeedMobile.StandIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.StandIn;
import com.braritia.highSpeedMobile.common.Ac_WebView;
import com.braritia.highSpeedMobile.home.ui.Ac_Home;
import com.braritia.highSpeedMobile.tour.model.SuggestionModel;
import com.braritia.highSpeedMobile.tour.ui.Ac_Search;
import com.braritia.highSpeedMobile.tour.ui.Fg_Near;
import com.braritia.highSpeedMobile.tour.ui.Fg_Store;
import com.braritia.highSpeedMobile.tour.ui.Fg_Tour;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The tour tab (Fg_Tour, Fg_Near, Fg_Store) and the place search (Ac_Search). */
@RunWith(RobolectricTestRunner.class)
public class TourTest {

    /**
     * Runs once before any test of the class, so all five tests share what StandIn.start prepares.
     */
    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void theTourTabListsSpotsAndShopsNearTheFixNearestFirstPageByPage() {
        ActivityController<Ac_Home> home = startHome();
        Fg_Tour tour = tourTab(home.get());
        assertEquals("浙江省杭州市西湖区龙井路1号", text(tour.getView(), R.id.tvAddress));
        // Checks that the latest dialog Robolectric saw has been closed by the time the address is
        // filled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Spots of the fix's city, nearest first; the next page comes when the last row shows.
        RecyclerView spots = list(tour, Fg_Near.class);
        // The first spot page holds ten rows. lastRowAfterPaging below expects 12 after one more
        // page, so the second page adds two rows.
        assertEquals(10, spots.getAdapter().getItemCount());
        assertEquals("[杭州植物园, 距我626m, 杭州市西湖区桃源岭1号]", texts(spots.getChildAt(0)).toString());
        click(spots.getChildAt(0));
        // getNextStartedActivity takes the intent the row tap started without running it, so the
        // web view never opens and only its extras are checked.
        Intent web = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(Ac_WebView.class.getName(), web.getComponent().getClassName());
        assertEquals("http://tour.example/index.php/App/Lvyou/jingdian_detail?id=9", web.getStringExtra("url"));
        // The two string extras are joined so that one assertion covers both coordinates.
        assertEquals("30.2592 120.13", web.getStringExtra("lat") + " " + web.getStringExtra("lng"));
        assertEquals("[千岛湖, 距我127.6km, 杭州市淳安县千岛湖镇]", lastRowAfterPaging(spots, 12));

        // Shops (type 3) load when their page is first shown.
        click(tour.getView().findViewById(R.id.layStore));
        assertEquals(View.VISIBLE, tour.getView().findViewById(R.id.vw2).getVisibility());
        RecyclerView shops = list(tour, Fg_Store.class);
        assertEquals("[楼外楼, 距我1.5km, 杭州市西湖区孤山路30号]", texts(shops.getChildAt(0)).toString());
        // The shop list is paged the same way and must reach 11 rows.
        assertEquals("[西溪印象城, 距我9.6km, 杭州市余杭区五常大道1号]", lastRowAfterPaging(shops, 11));

        // tvMore also opens Ac_WebView, and only the url extra is checked.
        click(tour.getView().findViewById(R.id.tvMore));
        assertEquals("http://tour.example/index.php/App/Lvyou/local_introduce",
                shadowOf(home.get()).getNextStartedActivity().getStringExtra("url"));
    }

    /**
     * Inside StandIn.whileDown the tour tab gets no data, so the near page must end its refresh
     * with no rows and show the network error text.
     */
    @Test
    public void anUnreachableServerStopsTheSpinnerOnAnEmptyList() throws Exception {
        StandIn.whileDown(() -> {
            Fg_Tour tour = tourTab(startHome().get());
            // The wait covers both the page being attached and its refresh ending. Without it, the
            // row count could be read while the spinner still runs, before the failure is handled.
            waitUntil(() -> {
                Fragment near = fragment(tour.getChildFragmentManager().getFragments(), Fg_Near.class);
                return near != null && near.getView() != null
                        && !((SwipeRefreshLayout) near.getView().findViewById(R.id.layRefresh)).isRefreshing();
            });
            View near = fragment(tour.getChildFragmentManager().getFragments(), Fg_Near.class).getView();
            assertEquals(0, ((RecyclerView) near.findViewById(R.id.rlData)).getAdapter().getItemCount());
            // Searches every text under the window's decor view, so the message is found wherever
            // it is drawn.
            assertTrue(texts(tour.getActivity().getWindow().getDecorView()).contains("网络异常,请稍后再试"));
        });
    }

    /**
     * Picking a place from the address row sends Ac_Search the ACTION_HOME_CHANGE type, and the
     * chosen place comes back to Ac_Home as a new intent.
     */
    @Test
    public void aPlaceChosenFromTheAddressReloadsBothListsForIt() {
        ActivityController<Ac_Home> home = startHome();
        Fg_Tour tour = tourTab(home.get());
        RecyclerView spots = list(tour, Fg_Near.class);

        click(tour.getView().findViewById(R.id.layLocation));
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(Ac_Search.ACTION_HOME_CHANGE, intent.getIntExtra("type", -1));
        // Built from the captured intent, so the search sees the same type extra that the tour tab
        // set.
        Ac_Search search = Robolectric.buildActivity(Ac_Search.class, intent).setup().get();
        ((TextView) search.findViewById(R.id.etSearch)).setText("宁波");
        RecyclerView places = search.findViewById(R.id.rlData);
        // Suggestions arrive asynchronously, so the wait has to come before the first row is
        // tapped.
        waitUntil(() -> places.getChildCount() > 0);
        click(places.getChildAt(0));

        // Ac_Home (single task) gets the place in onNewIntent; the spots reload at once and the
        // shops when their page first shows.
        Intent back = shadowOf(search).getNextStartedActivity();
        assertEquals(Ac_Home.class.getName(), back.getComponent().getClassName());
        // newIntent hands the intent to the activity already running, so the same tour fragment
        // and spot list are checked afterwards.
        home.newIntent(back);
        assertEquals("浙江省宁波市海曙区南站东路1号", text(tour.getView(), R.id.tvAddress));
        // spots was captured before the change, so it must be refilled in place, going from the
        // ten-plus Hangzhou rows down to the two rows near the new place.
        waitUntil(() -> spots.getAdapter().getItemCount() == 2);
        assertEquals("[天一阁, 距我1.1km, 宁波市海曙区天一街10号]", texts(spots.getChildAt(0)).toString());
        click(tour.getView().findViewById(R.id.layStore));
        // list waits again because the shop rows load only once their page shows.
        assertEquals("[南塘老街, 距我802m, 宁波市海曙区南塘河街]", texts(list(tour, Fg_Store.class).getChildAt(0)).toString());
    }

    /**
     * Ac_Search is started here without the type extra, and a tapped place is returned as the
     * activity's result rather than sent to Ac_Home.
     */
    @Test
    public void typedSuggestionsNearTheFixComeWithDetailsAndTheTappedPlaceIsReturned() {
        Ac_Search search = Robolectric.buildActivity(Ac_Search.class,
                new Intent(RuntimeEnvironment.getApplication(), Ac_Search.class)).setup().get();
        RecyclerView places = search.findViewById(R.id.rlData);
        TextView etSearch = search.findViewById(R.id.etSearch);
        // Names or addresses holding the keyword, nearest first; the keyword is coloured in the
        // name and the detail's address replaces the district.
        etSearch.setText("西湖");
        // Each suggestion needs its details before it shows, so the wait is on four laid-out rows.
        waitUntil(() -> places.getChildCount() == 4);
        assertEquals("[西湖风景名胜区, 浙江省杭州市西湖区龙井路1号]", texts(places.getChildAt(0)).toString());
        Spanned name = (Spanned) ((TextView) places.getChildAt(0).findViewById(R.id.tvName)).getText();
        // Takes the first foreground span, so the name must carry at least one.
        ForegroundColorSpan keyword = name.getSpans(0, name.length(), ForegroundColorSpan.class)[0];
        assertEquals(search.getResources().getColor(R.color.t3eb0ff), keyword.getForegroundColor());
        // 0-2 covers the two characters of 西湖, which start the name 西湖风景名胜区.
        assertEquals("0-2", name.getSpanStart(keyword) + "-" + name.getSpanEnd(keyword));
        assertEquals("[灵隐寺, 浙江省杭州市西湖区法云弄1号]", texts(places.getChildAt(1)).toString());

        // A place whose details have no address (杭州南服务区) is dropped.
        etSearch.setText("杭州");
        // Counts the adapter's items, which include rows that are not laid out as views.
        waitUntil(() -> places.getAdapter().getItemCount() == 7);
        List<String> names = new ArrayList<>();
        // Reading the names from the adapter's data checks both the order and the dropped place
        // without depending on which rows are on screen.
        for (Object place : ((BaseQuickAdapter<?, ?>) places.getAdapter()).getData()) {
            names.add(((SuggestionModel) place).getName());
        }
        assertEquals("[西湖风景名胜区, 灵隐寺, 西湖文化广场, 西溪国家湿地公园, 杭州东站, 杭州西站, 杭州萧山国际机场]", names.toString());

        // Tapping the second row picks 灵隐寺. The activity finishes with RESULT_OK and puts a
        // SuggestionModel under "data".
        click(places.getChildAt(1));
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        SuggestionModel place = (SuggestionModel) shadowOf(search).getResultIntent().getSerializableExtra("data");
        // The result carries the detail's address as des, together with city and coordinates, and
        // one joined string compares all five fields.
        assertEquals("灵隐寺 浙江省杭州市西湖区法云弄1号 杭州市 30.2408 120.1011",
                place.getName() + " " + place.getDes() + " " + place.getCity() + " " + place.getLat() + " " + place.getLng());
    }

    @Test
    public void searchingBeforeTheFixShowsItsMessageAndSearchesOnceItCame() throws Exception {
        // Only create() runs at first, so the activity exists but the search typed now meets no
        // fix yet.
        ActivityController<Ac_Search> controller = Robolectric.buildActivity(Ac_Search.class,
                new Intent(RuntimeEnvironment.getApplication(), Ac_Search.class)).create();
        Ac_Search search = controller.get();
        TextView etSearch = search.findViewById(R.id.etSearch);
        // Typed before the fix: no request; "search" shows the message. The fix comes as the
        // looper runs.
        etSearch.setText("西湖");
        click(search.findViewById(R.id.tvSearch));
        assertTrue(texts(search.getWindow().getDecorView()).contains("正在定位中,请稍后"));
        // Moving on through start, resume and visible lets the looper run, which brings the fix.
        // The list stays empty because no request went out before it.
        controller.start().resume().visible();
        RecyclerView places = search.findViewById(R.id.rlData);
        assertEquals(0, places.getAdapter().getItemCount());

        // The keyboard's search action sends the kept text again, now that the fix is in.
        etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> places.getChildCount() == 4);
        assertEquals("[西湖风景名胜区, 浙江省杭州市西湖区龙井路1号]", texts(places.getChildAt(0)).toString());

        // A suggestion without a uid keeps its row when the details come back.
        SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
        info.key = "西湖边";
        info.district = "西湖区";
        info.pt = new LatLng(30.25, 120.15);
        SuggestionResult result = new SuggestionResult();
        // The suggestions field is set by reflection because the result is built by hand here. Its
        // one entry has no uid, since none is set.
        Field suggestions = SuggestionResult.class.getDeclaredField("suggestions");
        suggestions.setAccessible(true);
        suggestions.set(result, Collections.singletonList(info));
        // Calling the listener directly feeds the hand-made result through the same path that a
        // real reply takes.
        search.onGetSuggestionResult(result);
        // Runs the posted work, so the adapter update is done before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[西湖边, 西湖区]", texts(places).toString());
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so the home screen is
     * ready to be clicked.
     */
    private static ActivityController<Ac_Home> startHome() {
        return Robolectric.buildActivity(Ac_Home.class,
                new Intent(RuntimeEnvironment.getApplication(), Ac_Home.class)).setup();
    }

    /** Opens the tour tab and waits for the fix to fill the address. */
    private static Fg_Tour tourTab(Ac_Home home) {
        click(home.findViewById(R.id.layTour));
        Fg_Tour tour = fragment(home.getSupportFragmentManager().getFragments(), Fg_Tour.class);
        // 正在定位… is the placeholder shown until the fix arrives, and any other text ends the wait.
        waitUntil(() -> !text(tour.getView(), R.id.tvAddress).equals("正在定位…"));
        return tour;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first fragment of the given type, or null when none is attached yet. The waits
     * above treat null as not ready.
     */
    private static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The list of the tour tab's page of that type, once its first rows are in. */
    private static RecyclerView list(Fg_Tour tour, Class<? extends Fragment> type) {
        // The page is looked up anew on each check because it may be attached only after a later
        // looper pass.
        waitUntil(() -> {
            Fragment page = fragment(tour.getChildFragmentManager().getFragments(), type);
            return page != null && page.getView() != null
                    && ((RecyclerView) page.getView().findViewById(R.id.rlData)).getChildCount() > 0;
        });
        // Looked up again after the wait, since the fragment found inside the lambda is not kept.
        return fragment(tour.getChildFragmentManager().getFragments(), type).getView().findViewById(R.id.rlData);
    }

    /** Shows the list's last row, waits for the next page to bring it to size rows, shows the last. */
    private static String lastRowAfterPaging(RecyclerView list, int size) {
        // Scrolling to the current last row is what pulls in the next page. With ten spot rows
        // this scrolls to position 9.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil(() -> list.getAdapter().getItemCount() == size);
        // size - 1 brings the new last row into view, for example position 11 for the 12-row spot
        // list.
        list.scrollToPosition(size - 1);
        // Idling lets the scroll lay out the rows before the last child is read.
        shadowOf(Looper.getMainLooper()).idle();
        return texts(list.getChildAt(list.getChildCount() - 1)).toString();
    }
}
