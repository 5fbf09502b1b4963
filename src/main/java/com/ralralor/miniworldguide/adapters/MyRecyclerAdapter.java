/*
 * Binds a list of Guide models to recycler_item rows that show an image, title, subtitle and text.
 * Each bind installs a click listener that calls MainActivity.getInstance().LoadAds() and then
 * opens DetailsActivity. It passes the item's four strings as extras under the public GUIDE_*
 * keys, which DetailsActivity reads back. The Context given to the constructor is used both for
 * Glide image loading and for starting the detail screen.
 */
package com.ralralor.miniworldguide.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralralor.miniworldguide.DetailsActivity;
import com.ralralor.miniworldguide.MainActivity;
import com.ralralor.miniworldguide.models.Guide;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.facebook.ads.InterstitialAd;
import com.mapps.guideAmmar.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyViewHolder> {

    private List<Guide> mDataset;
    public Context mContext;

    private InterstitialAd fbIntAd;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    /**
     * DetailsActivity reads its extras through these constants, so both sides stay in step if a
     * value changes.
     */
    public static final String GUIDE_TITLE = "GUIDE_TITLE";
    public static final String GUIDE_SUBTITLE = "GUIDE_SUBTITLE";
    public static final String GUIDE_IMG = "GUIDE_IMG";
    public static final String GUIDE_TEXT = "GUIDE_TEXT";

    MainActivity mainActivity = new MainActivity();

    public MyRecyclerAdapter(List<Guide> mDataset, Context mContext) {
        this.mDataset = mDataset;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root the item view comes back unattached, and RecyclerView adds it to the
        // list itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item , null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // The getters of Guide supply the image, title, subtitle and body text shown
        // for each item.
        final String guideImg = mDataset.get(position).getImg();
        final String title = mDataset.get(position).getTitle();
        final String subtitle = mDataset.get(position).getSubtitle();
        final String guideText = mDataset.get(position).getText();

        // Both caches are turned off, so every bind loads the image again from its source; the
        // placeholder shows until it arrives, and then the image fades in.
        Glide.with(mContext)
                .load(guideImg)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.ic_launcher_foreground)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(holder.guideImg);
        holder.guideTitle.setText(title);
        holder.guideSubtitle.setText(subtitle);
        holder.guideText.setText(guideText);

        // The item values and position are captured per bind, so a recycled holder gets a fresh
        // listener that carries the new item's data.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.getInstance().LoadAds();
                // Logs a 1-based number, so position 0 prints "item 1".
                Log.d("Recycler", "onClick: item " + (position+1));

                Intent intent = new Intent(mContext, DetailsActivity.class);
                intent.putExtra(GUIDE_TITLE, title);
                intent.putExtra(GUIDE_SUBTITLE, subtitle);
                intent.putExtra(GUIDE_IMG, guideImg);
                intent.putExtra(GUIDE_TEXT, guideText);
                mContext.startActivity(intent);


            }
        });
        holder.item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Log.d("Recycler", "onLongClick: item " + (position+1));

                // Returning true consumes the long press, so no click event follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is kept by reference, not copied, so later changes to it show only after the
        // adapter is notified.
        return mDataset.size();
    }


    /**
     * Looks up the row's views once for each created view, so binding doesn't repeat findViewById
     * calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView guideImg;
        TextView guideTitle;
        TextView guideSubtitle;
        TextView guideText;
        LinearLayout item;

        MyViewHolder(View view){
            super(view);
            guideImg = view.findViewById(R.id.guide_img);
            guideTitle = view.findViewById(R.id.guide_title);
            guideSubtitle = view.findViewById(R.id.guide_subtitle);
            guideText = view.findViewById(R.id.guide_text);
            item = view.findViewById(R.id.recycler_item);
        }

    }
    /**
     * Loads an image from the app's assets under imgs/; for example, name "a.png" opens
     * "imgs/a.png". On IOException it prints the trace and returns the launcher foreground
     * drawable instead.
     */
    private Drawable assetToDrawable(String name){
        Drawable d;

        try {
            // get input stream
            InputStream ims = mContext.getAssets().open("imgs/" + name);
            // load image as Drawable
            d = Drawable.createFromStream(ims, null);
            ims.close();

        } catch(IOException ex) {
            ex.printStackTrace();
            d = mContext.getResources().getDrawable(R.drawable.ic_launcher_foreground);
        }

        return d;
    }
}
