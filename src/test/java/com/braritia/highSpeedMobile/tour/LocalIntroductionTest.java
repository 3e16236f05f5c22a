/*
 * Opens the local introduction screen and switches its two pages with the tab buttons. The first
 * page is a fragment whose WebView loads a fixed URL; the second loads HTML data that includes an
 * image. After each tap the looper is idled, then the test checks the pager position, the page
 * content and that the chosen tab has the highlight colour and a visible underline while the other
 * tab is grey with its underline hidden.
 */
package com.braritia.highSpeedMobile.tour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.StandIn;
import com.braritia.highSpeedMobile.tour.ui.Ac_LocalIntroduction;
import com.braritia.highSpeedMobile.tour.ui.Fg_LocalIntroduction;
import com.braritia.highSpeedMobile.tour.ui.Fg_Specialty;
import com.braritia.highSpeedMobile.widget.IndexViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalIntroductionTest {

    @Test
    public void theTabsSwitchPagesLabelsAndUnderlines() {
        Ac_LocalIntroduction activity = Robolectric.buildActivity(Ac_LocalIntroduction.class).setup().get();
        // Idling lets the pager attach its first fragment, so page 0 has a view to read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("本地介绍", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        IndexViewPager vPager = activity.findViewById(R.id.vPager);
        assertEquals(0, vPager.getCurrentItem());
        assertEquals("http://tour.example/index.php/App/Lvyou/local_introduce",
                shadowOf(page(activity, 0, Fg_LocalIntroduction.class)).getLastLoadedUrl());
        assertSelected(activity, R.id.tvLocal, R.id.vwLeft, R.id.tvSpecialty, R.id.vwRight);

        StandIn.click(activity.findViewById(R.id.laySpecialty));
        // The pager moves to page 1 only once the looper runs, and its fragment is then in the
        // manager.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, vPager.getCurrentItem());
        assertTrue(shadowOf(page(activity, 1, Fg_Specialty.class))
                .getLastLoadDataWithBaseURL().data.contains("<img src="));
        assertSelected(activity, R.id.tvSpecialty, R.id.vwRight, R.id.tvLocal, R.id.vwLeft);

        // Tapping the first tab again brings back page 0 and restores its label and underline.
        StandIn.click(activity.findViewById(R.id.layLocal));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, vPager.getCurrentItem());
        assertSelected(activity, R.id.tvLocal, R.id.vwLeft, R.id.tvSpecialty, R.id.vwRight);
    }

    /** The web view of the pager's page, which must be a fragment of the given class. */
    private static WebView page(Ac_LocalIntroduction activity, int index, Class<?> type) {
        // The manager's fragment list is indexed by pager position, so the order fragments were
        // added in must match the pages.
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(index);
        assertEquals(type, fragment.getClass());
        return fragment.getView().findViewById(R.id.webView);
    }

    private static void assertSelected(Ac_LocalIntroduction activity, int label, int underline, int otherLabel, int otherUnderline) {
        // The chosen label uses t3eb0ff and the other t262626; the chosen underline is visible and
        // the other invisible, so the space it takes is kept.
        assertEquals(activity.getResources().getColor(R.color.t3eb0ff), ((TextView) activity.findViewById(label)).getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.t262626), ((TextView) activity.findViewById(otherLabel)).getCurrentTextColor());
        assertEquals(View.VISIBLE, activity.findViewById(underline).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(otherUnderline).getVisibility());
    }
}
