/*
 * Exercises saved routes on Ac_OftenRoad and Ac_EditOftenRoad for a user logged in through
 * StandIn, checking both the screens and what StandIn.post reports for that user's token. Screens
 * reached by taps are built from the intents the shadows capture. Points are filled with
 * TrafficTest.pick instead of a real search. After each save, the test pauses and resumes the list
 * activity and expects the rows to reload then. The routes helper reads the stored lines from the
 * server so that the screen can be compared with them.
 */
package com.braritia.highSpeedMobile.traffic;

import static com.braritia.highSpeedMobile.StandIn.click;
import static com.braritia.highSpeedMobile.StandIn.shows;
import static com.braritia.highSpeedMobile.StandIn.texts;
import static com.braritia.highSpeedMobile.StandIn.waitUntil;
import static com.braritia.highSpeedMobile.traffic.TrafficTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.StandIn;
import com.braritia.highSpeedMobile.oftenRoad.ui.Ac_EditOftenRoad;
import com.braritia.highSpeedMobile.oftenRoad.ui.Ac_OftenRoad;
import com.braritia.highSpeedMobile.traffic.ui.Ac_InputAddress;
import com.evnetix.core.model.UserModel;
import com.google.gson.JsonArray;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OftenRoadTest {

    /**
     * Runs once before both tests of the class.
     */
    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void savedRoutesAreAddedEditedAndDeletedAfterConfirming() throws Exception {
        // logIn returns the user whose token both the screens and the routes helper use.
        UserModel user = StandIn.logIn();
        Ac_InputAddress input = TrafficTest.openInputAddress();
        click(input.findViewById(R.id.layOftenRoad));
        ActivityController<Ac_OftenRoad> controller = Robolectric.buildActivity(Ac_OftenRoad.class,
                shadowOf(input).getNextStartedActivity()).setup();
        Ac_OftenRoad list = controller.get();
        RecyclerView rlData = list.findViewById(R.id.rlData);
        assertEquals("常用路线", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());

        // Add: points from the search, the empty tag sent as the default tag.
        click(list.findViewById(R.id.imgRight));
        // The add screen is built from the intent started by imgRight, and its title must be the
        // add title.
        Ac_EditOftenRoad add = Robolectric.buildActivity(Ac_EditOftenRoad.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("添加路线", ((TextView) add.findViewById(R.id.tv_title)).getText().toString());
        // Confirming with nothing picked shows the start prompt. With a start but no end it shows
        // the end prompt, which is why the checks run in this order.
        click(add.findViewById(R.id.tvConfirm));
        assertTrue(shows(add, "请选择起点"));
        pick(add, R.id.layStart, "西湖风景名胜区", "30.2420", "120.1470");
        click(add.findViewById(R.id.tvConfirm));
        assertTrue(shows(add, "请选择终点"));
        pick(add, R.id.layEnd, "杭州东站", "30.2906", "120.2130");
        click(add.findViewById(R.id.tvConfirm));
        // The save is asynchronous, and the add screen finishes only after it is done.
        waitUntil(add::isFinishing);
        // Pausing and resuming acts out the return from the add screen, which is when the list is
        // expected to reload.
        controller.pause().resume();
        waitUntil(() -> rlData.getChildCount() == 1);
        // The tag reads 默认路线 because the tag field was left empty.
        assertEquals("[默认路线, 修改, 起点, 西湖风景名胜区, 终点, 杭州东站]", texts(rlData.getChildAt(0)).toString());
        assertFalse(((SwipeRefreshLayout) list.findViewById(R.id.layRefresh)).isRefreshing());

        // Edit: the route's points and tag are shown, a new end and tag are saved.
        click(rlData.getChildAt(0).findViewById(R.id.layChange));
        // Opened from a row's layChange, the same activity shows the edit title and the route's
        // current tag.
        Ac_EditOftenRoad edit = Robolectric.buildActivity(Ac_EditOftenRoad.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("设置常用路线", ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("默认路线", ((EditText) edit.findViewById(R.id.etTag)).getText().toString());
        // Only the end is picked again, so the start stays 西湖风景名胜区.
        pick(edit, R.id.layEnd, "杭州西站", "30.3190", "119.9900");
        ((EditText) edit.findViewById(R.id.etTag)).setText("上班");
        click(edit.findViewById(R.id.tvConfirm));
        waitUntil(edit::isFinishing);
        controller.pause().resume();
        // Waits on the tag text because the row count stays at one.
        waitUntil(() -> texts(rlData).contains("上班"));
        assertEquals("[上班, 修改, 起点, 西湖风景名胜区, 终点, 杭州西站]", texts(rlData.getChildAt(0)).toString());
        // The server keeps the picked latitude as the string 30.3190, trailing zero included.
        assertEquals("30.3190", routes(user).get(0).getAsJsonObject().get("terminal_lat").getAsString());

        // Delete: cancelling keeps the route, confirming removes it here and on the stand-in.
        click(rlData.getChildAt(0).findViewById(R.id.imgDel));
        // The latest dialog is the confirmation that imgDel opened.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定删除这条路线吗?", dialog.getContentView().getText().toString());
        click(dialog.getActionButton(DialogAction.NEGATIVE));
        assertFalse(dialog.isShowing());
        // After cancelling, the server still lists the one route.
        assertEquals(1, routes(user).size());
        click(rlData.getChildAt(0).findViewById(R.id.imgDel));
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        // Confirming removes the row asynchronously, so the test waits for an empty list before
        // checking the server.
        waitUntil(() -> rlData.getChildCount() == 0);
        assertEquals(0, routes(user).size());
    }

    @Test
    public void aRefusedListShowsItsMessageAndStopsTheSpinner() throws Exception {
        UserModel user = StandIn.logIn();
        // Logging in again elsewhere gives the user a new token, so the saved one is refused.
        StandIn.post("Login/ajax_login", "mobile", user.getMobile(), "pass", "123456");
        // The list is refused under the old token and shows 请先登录, and the spinner must stop even
        // on that refusal.
        Ac_OftenRoad list = Robolectric.buildActivity(Ac_OftenRoad.class).setup().get();
        waitUntil(() -> shows(list, "请先登录"));
        assertFalse(((SwipeRefreshLayout) list.findViewById(R.id.layRefresh)).isRefreshing());
    }

    /**
     * Posts the token kept in the UserModel and returns data.common_lines from the reply.
     */
    private static JsonArray routes(UserModel user) throws Exception {
        return StandIn.post("User/ajax_get_user_common_line", "token", user.getToken())
                .getAsJsonObject("data").getAsJsonArray("common_lines");
    }
}
