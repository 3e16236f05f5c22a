/*
 * Robolectric tests of Ac_FM's station list against the BackendServer that StandIn starts,
 * covering the normal listing, a reply with a non-zero code, and no server at all. The second test
 * swaps the endpoint's handler for one that throws ApiException and puts the saved handler back in
 * finally, so later tests get the usual stations.
 */
package com.braritia.highSpeedMobile.fm;

import static com.braritia.highSpeedMobile.StandIn.texts;
import static com.braritia.highSpeedMobile.StandIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.StandIn;
import com.braritia.highSpeedMobile.fm.ui.Ac_FM;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FmTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void listsTheStandInsRadioStations() {
        final Ac_FM activity = Robolectric.buildActivity(Ac_FM.class).setup().get();
        assertEquals("交通广播", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The progress dialog is already showing when setup returns, before the reply arrives on
        // the looper.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(texts(progress.getWindow().getDecorView()).contains("加载中…"));

        final RecyclerView rlData = activity.findViewById(R.id.rlData);
        // The three rows are the stations the server serves; each row's texts are compared in the
        // row layout's order.
        waitUntil(() -> rlData.getChildCount() == 3);
        assertEquals("[省交通广播, FM 101.7, 全天 24 小时路况播报]", texts(rlData.getChildAt(0)).toString());
        assertEquals("[城市交通之声, FM 103.8, 整点及半点路况]", texts(rlData.getChildAt(2)).toString());
        // The dialog is dismissed once the list has arrived.
        assertFalse(progress.isShowing());
    }

    @Test
    public void aNonZeroCodeShowsItsMessage() {
        BackendServer.Endpoint stations = StandIn.server.replace("chuxing/ajax_get_road_live", request -> {
            throw new BackendServer.ApiException("暂无广播数据");
        });
        try {
            final Ac_FM activity = Robolectric.buildActivity(Ac_FM.class).setup().get();
            waitUntil(() -> texts(activity.getWindow().getDecorView()).contains("暂无广播数据"));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            StandIn.server.replace("chuxing/ajax_get_road_live", stations);
        }
    }

    @Test
    public void anUnreachableServerShowsTheNetworkError() throws Exception {
        // whileDown stops the server and restarts it on the same port afterwards, so the base URL
        // set at start stays valid.
        StandIn.whileDown(() -> {
            final Ac_FM activity = Robolectric.buildActivity(Ac_FM.class).setup().get();
            waitUntil(() -> texts(activity.getWindow().getDecorView()).contains("网络异常,请稍后再试"));
            // The failure adds no rows, so the list stays empty.
            assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rlData)).getChildCount());
        });
    }
}
