package com.ralralor.miniworldguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mapps.guideAmmar.R;
import com.ralralor.miniworldguide.adapters.MyRecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity open(String ads) throws Exception {
        ConfigServer.serve(ConfigServer.config(ads, "false"));
        return Robolectric.setupActivity(MainActivity.class);
    }

    private static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.recycler_view);
    }

    /** Taps the second guide, lets the ad report back and returns the started activity. */
    private static Intent tapSecondGuide(MainActivity main) {
        list(main).getChildAt(1).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void listShowsTheThreeGuides() throws Exception {
        RecyclerView list = list(open("ADMOB"));
        assertEquals(3, list.getChildCount());
        String[] titles = list.getResources().getStringArray(R.array.titles);
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], ((TextView) list.getChildAt(i).findViewById(R.id.guide_title)).getText().toString());
        }
    }

    @Test
    public void tapLoadsTheAdmobInterstitialAndOpensTheGuidesDetails() throws Exception {
        MainActivity main = open("ADMOB");
        Intent details = tapSecondGuide(main);
        assertEquals("interstitial-id", main.mInterstitialAd.getAdUnitId());
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        String[] keys = {MyRecyclerAdapter.GUIDE_IMG, MyRecyclerAdapter.GUIDE_TITLE, MyRecyclerAdapter.GUIDE_SUBTITLE, MyRecyclerAdapter.GUIDE_TEXT};
        int[] arrays = {R.array.images, R.array.titles, R.array.subtitles, R.array.texts};
        for (int i = 0; i < 4; i++) {
            assertEquals(main.getResources().getStringArray(arrays[i])[1], details.getStringExtra(keys[i]));
        }
    }

    @Test
    public void tapWithFacebookAdsLoadsTheFacebookInterstitial() throws Exception {
        MainActivity main = open("FACEBOOK");
        tapSecondGuide(main);
        assertEquals(main.getString(R.string.FacebookInterstitial), main.fbIntAd.getPlacementId());
        assertNull(main.mInterstitialAd);
    }

    @Test
    public void longPressOpensNothing() throws Exception {
        MainActivity main = open("ADMOB");
        list(main).getChildAt(0).performLongClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
