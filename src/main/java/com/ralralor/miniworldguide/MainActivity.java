package com.ralralor.miniworldguide;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.mapps.guideAmmar.R;
import com.ralralor.miniworldguide.adapters.MyRecyclerAdapter;
import com.ralralor.miniworldguide.models.Guide;
import com.ralralor.miniworldguide.ui.ViewDialog;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private static MainActivity instance;

    private final ParseJson parseJson = new ParseJson();
    InterstitialAd mInterstitialAd;
    com.facebook.ads.InterstitialAd fbIntAd;

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Set here, not in a constructor: MyRecyclerAdapter builds a MainActivity of its own.
        instance = this;

        // In the background: until the config has come, LoadAds sees its defaults.
        parseJson.execute();

        String[] images = getResources().getStringArray(R.array.images);
        String[] titles = getResources().getStringArray(R.array.titles);
        String[] subtitles = getResources().getStringArray(R.array.subtitles);
        String[] texts = getResources().getStringArray(R.array.texts);
        List<Guide> guides = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            guides.add(new Guide(images[i], titles[i], subtitles[i], texts[i]));
        }

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new MyRecyclerAdapter(guides, this));
    }

    /**
     * Loads an interstitial, AdMob when the config's Ads is true and Facebook when false, and shows
     * it once loaded. A loading dialog stays up until the ad has loaded or failed.
     */
    public void LoadAds() {
        final ViewDialog viewDialog = new ViewDialog(this);
        viewDialog.showDialog(getString(R.string.loading), getString(R.string.please_wait), true);

        if (parseJson.getAds() == true) {
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(parseJson.getAdmobInterstitial());
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    viewDialog.dismiss();
                    mInterstitialAd.show();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    viewDialog.dismiss();
                }
            });
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        } else {
            fbIntAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.FacebookInterstitial));
            fbIntAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    viewDialog.dismiss();
                    fbIntAd.show();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    viewDialog.dismiss();
                }
            });
            fbIntAd.loadAd();
        }
    }
}
