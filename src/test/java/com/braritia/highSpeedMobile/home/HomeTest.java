/*
 * Exercises the home flow: the guide pages that lead to Ac_Home, the bottom tabs, the mine tab's
 * login check, logout and the two menus that open the service screens. Each tap is checked by
 * popping the next started intent through started, which asserts its target class, so started
 * calls must follow taps in the same order. Some intents are then built into activities to check
 * their titles. StandIn.logIn provides a user for the tests that need one, and home() builds a
 * resumed Ac_Home from an explicit intent.
 */
package com.braritia.highSpeedMobile.home;

import static com.braritia.highSpeedMobile.StandIn.click;
import static com.braritia.highSpeedMobile.StandIn.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.StandIn;
import com.braritia.highSpeedMobile.costInquiry.ui.Ac_CostInquiry;
import com.braritia.highSpeedMobile.fm.ui.Ac_FM;
import com.braritia.highSpeedMobile.guide.Ac_Guide;
import com.braritia.highSpeedMobile.home.ui.Ac_Home;
import com.braritia.highSpeedMobile.login.ui.Ac_Login;
import com.braritia.highSpeedMobile.oftenRoad.ui.Ac_OftenRoad;
import com.braritia.highSpeedMobile.scenery.ui.Ac_Scenery;
import com.braritia.highSpeedMobile.serviceQuery.ui.Ac_ServiceQuery;
import com.braritia.highSpeedMobile.stationQuery.ui.Ac_StationQuery;
import com.braritia.highSpeedMobile.tour.ui.Ac_LocalIntroduction;
import com.braritia.highSpeedMobile.weather.ui.Ac_Weather;
import com.evnetix.core.model.UserModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Runs once before any test of the class.
     */
    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void theGuideOpensHomeBySkipOrByTheLastPagesConfirm() {
        // The guide is launched as from the launcher, with the main action and launcher category.
        Ac_Guide guide = Robolectric.buildActivity(Ac_Guide.class, launcher()).setup().get();
        assertTrue(texts(guide.getWindow().getDecorView()).contains("欢迎使用高速出行"));
        click(guide.findViewById(R.id.tvJump));
        // Skip both finishes the guide and starts Ac_Home, whose intent is then built to check its
        // first tab's title.
        assertTrue(guide.isFinishing());
        Ac_Home home = Robolectric.buildActivity(Ac_Home.class, started(guide, Ac_Home.class)).setup().get();
        assertEquals("出行服务", title(home));

        guide = Robolectric.buildActivity(Ac_Guide.class, launcher()).setup().get();
        ViewPager vPager = guide.findViewById(R.id.vPager);
        // The pager is stepped one page at a time to reach the last page, and the looper is idled
        // so the page content is attached before its text is read.
        vPager.setCurrentItem(1);
        vPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(vPager).contains("附近景点与周边商家，随时查看"));
        // On the last page the confirm button also finishes the guide and opens Ac_Home.
        click(guide.findViewById(R.id.tvConfirm));
        assertTrue(guide.isFinishing());
        started(guide, Ac_Home.class);
    }

    @Test
    public void tabsSwitchPageTitleAndHighlight() {
        Ac_Home home = home().get();
        ViewPager vPager = home.findViewById(R.id.vPager);
        String[] titles = {"出行服务", "旅游服务", "路况服务", "便民信息"};
        int[] tabs = {R.id.layTravel, R.id.layTour, R.id.layRoad, R.id.layInfo};
        int[] icons = {R.id.imgTravel, R.id.imgTour, R.id.imgRoad, R.id.imgConvenience};
        int[] labels = {R.id.tvTravel, R.id.tvTour, R.id.tvRoad, R.id.tvConvenience};
        int highlight = home.getResources().getColor(R.color.t3eb0ff);
        // Tabs are visited out of order so each tap moves away from a different tab; for each tap
        // only that tab's icon is selected and only its label has the highlight colour.
        for (int i : new int[]{0, 3, 1, 2}) {
            click(home.findViewById(tabs[i]));
            assertEquals(i, vPager.getCurrentItem());
            assertEquals(titles[i], title(home));
            for (int j = 0; j < tabs.length; j++) {
                assertEquals(i == j, home.findViewById(icons[j]).isSelected());
                assertEquals(i == j, ((TextView) home.findViewById(labels[j])).getCurrentTextColor() == highlight);
            }
        }
    }

    @Test
    public void mineWithoutAUserOpensLoginAndGoesBackToTheFirstTab() {
        Ac_Home home = home().get();
        // The road tab is chosen first so the test can see the pager return to the first tab, not
        // just stay there.
        click(home.findViewById(R.id.layRoad));
        // With no user logged in, the mine tab opens login instead of showing its page, and the
        // selection falls back to the travel tab.
        click(home.findViewById(R.id.layUser));
        started(home, Ac_Login.class);
        assertEquals(0, ((ViewPager) home.findViewById(R.id.vPager)).getCurrentItem());
        assertEquals("出行服务", title(home));
        assertTrue(home.findViewById(R.id.imgTravel).isSelected());
        assertFalse(home.findViewById(R.id.imgUser).isSelected());
    }

    @Test
    public void logoutFromMineComesBackToTheSingleHomeWhichOpensLogin() throws Exception {
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), Ac_Home.class), 0);
        // Ac_Home is declared singleTask, which is what lets the logout intent come back to this
        // same instance through newIntent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);

        // Logs a user in before the screen is built, so the mine tab shows that user's name.
        UserModel user = StandIn.logIn();
        ActivityController<Ac_Home> controller = home();
        Ac_Home home = controller.get();
        click(home.findViewById(R.id.layUser));
        assertEquals("我的", title(home));
        assertEquals(user.getName(), ((TextView) home.findViewById(R.id.tvName)).getText().toString());

        click(home.findViewById(R.id.tvExit));
        // The exit tap's effect is awaited by running the main looper one second ahead before the
        // logout intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent logout = started(home, Ac_Home.class);
        assertEquals(Ac_Home.ACTION_LOGOUT, logout.getAction());
        // Delivers the logout intent to the existing controller, as a singleTask relaunch would;
        // home then drops its user, opens login and resets to the first tab.
        controller.newIntent(logout);
        started(home, Ac_Login.class);
        assertNull(home.getUserModel());
        assertEquals(0, ((ViewPager) home.findViewById(R.id.vPager)).getCurrentItem());
        assertEquals("出行服务", title(home));
    }

    @Test
    public void theCircleMenuOpensItsSixScreens() {
        Ac_Home home = home().get();
        ViewGroup menu = home.findViewById(R.id.id_menulayout);
        // The circle menu holds six children, in the order of the labels asserted next.
        assertEquals(6, menu.getChildCount());
        assertEquals("[通行费查询, 服务区查询, 沿途景点, 高速天气, 客运站查询, 交通广播]", texts(menu).toString());
        // Child 3 is the weather entry; its intent is built to check the screen's title.
        click(menu.getChildAt(3));
        Activity weather = Robolectric.buildActivity(Ac_Weather.class, started(home, Ac_Weather.class)).setup().get();
        assertEquals("高速天气", title(weather));
        List<Class<?>> screens = Arrays.asList(Ac_CostInquiry.class, Ac_ServiceQuery.class, Ac_Scenery.class,
                Ac_Weather.class, Ac_StationQuery.class, Ac_FM.class);
        // Each child in turn must start the screen at the same index of screens, so child order
        // and screen order must match.
        for (int i = 0; i < 6; i++) {
            click(menu.getChildAt(i));
            started(home, screens.get(i));
        }
    }

    @Test
    public void theConvenienceRowsOpenTheirScreensAndSavedRoutesNeedALogin() throws Exception {
        Ac_Home home = home().get();
        click(home.findViewById(R.id.layInfo));
        // The eight rows open the six service screens, the local introduction, and login for the
        // last row because no user is logged in yet.
        int[] rows = {R.id.lay1, R.id.lay2, R.id.lay3, R.id.lay4, R.id.lay5, R.id.lay6, R.id.lay7, R.id.lay8};
        List<Class<?>> screens = Arrays.asList(Ac_CostInquiry.class, Ac_ServiceQuery.class, Ac_Scenery.class,
                Ac_Weather.class, Ac_StationQuery.class, Ac_FM.class, Ac_LocalIntroduction.class, Ac_Login.class);
        for (int i = 0; i < rows.length; i++) {
            click(home.findViewById(rows[i]));
            started(home, screens.get(i));
        }
        // The labels are read from the parent of lay1, so all eight rows must share that parent in
        // this order.
        assertEquals("[通行费查询, 服务区查询, 沿途景点, 高速天气, 客运站查询, 交通广播, 本地介绍, 常用路线]",
                texts((ViewGroup) home.findViewById(R.id.lay1).getParent()).toString());

        // Once a user is logged in the same last row opens the saved-routes screen instead of
        // login.
        StandIn.logIn();
        click(home.findViewById(R.id.lay8));
        Activity oftenRoad = Robolectric.buildActivity(Ac_OftenRoad.class, started(home, Ac_OftenRoad.class)).setup().get();
        assertEquals("常用路线", title(oftenRoad));
    }

    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    private static ActivityController<Ac_Home> home() {
        return Robolectric.buildActivity(Ac_Home.class, new Intent(RuntimeEnvironment.getApplication(), Ac_Home.class)).setup();
    }

    /** The activity the screen started last, which must be the given one. */
    private static Intent started(Activity activity, Class<?> screen) {
        // Each call consumes one started intent; if nothing was started the intent is null and the
        // next line throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }
}
