/*
 * Shows one guide item passed in through the launching Intent and adds a banner ad beneath it. A
 * background ParseJson fetch picks the ad network. Its result reaches onPostExecute on the main
 * thread and selects either an AdMob banner, using the fetched unit id, or a Facebook banner,
 * using a string resource. The title, text and image are filled in straight away without waiting
 * for that fetch, so the content shows while the ad config is still loading.
 */
package com.ralralor.miniworldguide;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralralor.miniworldguide.adapters.MyRecyclerAdapter;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.mapps.guideAmmar.R;
import com.squareup.picasso.Picasso;

public class DetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        new ParseJson() {
            // Runs once the background fetch has ended. If it failed, the defaults stay: Ads true
            // and an empty AdMob banner id.
            @Override
            protected void onPostExecute(Object result) {
                // doInBackground returns the task itself, so the result is this same instance
                // holding the parsed fields.
                final ParseJson p = (ParseJson) result;

                // getAds returns a boolean, so exactly one of the two branches below runs.
                if(p.getAds() == true) {
                    final AdView adView = new AdView(DetailsActivity.this);
                    AdRequest adRequest;
                    adView.setAdSize(AdSize.SMART_BANNER);
                    adView.setAdUnitId(p.getAdmobBanner());

                    // Both branches put their banner into the same FrameLayout container from
                    // activity_details.
                    FrameLayout layout = findViewById(R.id.adView);
                    layout.addView(adView);

                    adRequest = new AdRequest.Builder().build();

                    adView.loadAd(adRequest);
                }

                if(p.getAds() == false){
                    com.facebook.ads.AdView adView = new com.facebook.ads.AdView(DetailsActivity.this, getResources().getString(R.string.FacebookBanner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

                    AdSettings.addTestDevice(getResources().getString(R.string.FacebookBanner));

                    FrameLayout layout = findViewById(R.id.adView);

                    layout.addView(adView);

                    adView.loadAd();
                }
            }
        }.execute();

        // These keys are the constants MyRecyclerAdapter writes when an item is clicked; the
        // subtitle extra it also sends is not read here.
        String title = getIntent().getStringExtra(MyRecyclerAdapter.GUIDE_TITLE);
        String guideText = getIntent().getStringExtra(MyRecyclerAdapter.GUIDE_TEXT);
        String img = getIntent().getStringExtra(MyRecyclerAdapter.GUIDE_IMG);

        TextView guideTitleView = findViewById(R.id.title);
        TextView guideTextView = findViewById(R.id.text);
        ImageView guideImgView = findViewById(R.id.imageView3);

        guideTitleView.setText(title);
        guideTextView.setText(guideText);
        // Picasso loads the image asynchronously and sets it on the view once it arrives.
        Picasso.get().load(img).into(guideImgView);

    }
}
