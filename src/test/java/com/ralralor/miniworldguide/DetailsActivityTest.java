package com.ralralor.miniworldguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.mapps.guideAmmar.R;
import com.ralralor.miniworldguide.adapters.MyRecyclerAdapter;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    /** Opens the details of a guide on a config with the given Ads and returns its one banner. */
    private static View banner(String ads) throws Exception {
        ConfigServer.serve(ConfigServer.config(ads, "false"));
        // Picasso takes its context from its provider, which Robolectric does not create by itself.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Intent intent = new Intent().putExtra(MyRecyclerAdapter.GUIDE_TITLE, "A title")
                .putExtra(MyRecyclerAdapter.GUIDE_TEXT, "A text")
                .putExtra(MyRecyclerAdapter.GUIDE_IMG, "file:///android_asset/imgs/guide1.png");
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        assertEquals("A title", ((TextView) details.findViewById(R.id.title)).getText().toString());
        assertEquals("A text", ((TextView) details.findViewById(R.id.text)).getText().toString());
        FrameLayout adView = details.findViewById(R.id.adView);
        assertEquals(1, adView.getChildCount());
        return adView.getChildAt(0);
    }

    @Test
    public void showsTheExtrasAndAnAdmobBannerWithTheConfigsId() throws Exception {
        assertEquals("banner-id", ((AdView) banner("ADMOB")).getAdUnitId());
    }

    @Test
    public void slowConfigHoldsUpTheBannerNotTheScreenAndFacebookPutsAFacebookBanner() throws Exception {
        ConfigServer.serve(ConfigServer.config("FACEBOOK", "false"), true);
        Robolectric.setupContentProvider(PicassoProvider.class);
        FrameLayout adView = Robolectric.setupActivity(DetailsActivity.class).findViewById(R.id.adView);
        assertEquals(0, adView.getChildCount());
        ConfigServer.await(() -> adView.getChildCount() == 1);
        assertTrue(adView.getChildAt(0) instanceof com.facebook.ads.AdView);
    }
}
