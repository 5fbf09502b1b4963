/*
 * Fetches a remote JSON ad configuration on a background thread and exposes it through getters.
 * doInBackground runs parse and returns the task itself, so callers read the parsed values from
 * the same instance. Each field keeps its default until parse assigns it.
 */
package com.ralralor.miniworldguide;

import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONObject;

public class ParseJson extends AsyncTask {

    /**
     * True selects AdMob and false selects Facebook.
     */
    private boolean Ads = true;
    private boolean ONOFF = false;
    private String Store = "";
    private String AdmobBanner = "";
    private String AdmobInterstitial = "";

    @Override
    protected Object doInBackground(Object[] objects) {
        parse();
        return this;
    }


    //ADS - ADMOB = true / FACEBOOK = false


    public void parse(){
        String jsonStr;
        GetHTTP sh = new GetHTTP();
        jsonStr = sh.makeServiceCall("https://ads-config.example/minicraftads.json");
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            String ads = jsonObj.getString("Ads");
            // Any value other than "ADMOB" or "FACEBOOK" leaves Ads unchanged, so it stays at its
            // default of true.
            if(ads.equals("ADMOB")) Ads = true;
            if(ads.equals("FACEBOOK")) Ads = false;
            String ONOFFstr = jsonObj.getString("ONOFF");
            if(ONOFFstr.equals("true")) ONOFF = true;
            if(ONOFFstr.equals("false")) ONOFF = false;
            // getString throws when a key is missing, which ends the try early; for example, a
            // missing Store key leaves Ads and ONOFF already set but Store and both AdMob ids
            // still empty.
            Store = jsonObj.getString("Store");
            AdmobBanner = jsonObj.getString("AdmobBanner");
            Log.d("AdmobBanner : ", AdmobBanner);
            AdmobInterstitial = jsonObj.getString("AdmobInterstitial");
            Log.d("Ads : ", ads);

        } catch (Exception e) {
            Log.d("AdmobBanner : ", AdmobBanner);
            Log.d("AdmobInterstitial : ", AdmobInterstitial);
        }
    }
    public String getAdmobBanner(){
        return AdmobBanner;
    }
    public String getAdmobInterstitial(){
        return AdmobInterstitial;
    }
    public String getStore(){
        return Store;
    }

    public boolean getAds(){
        return Ads;
    }
    public boolean getONOFF(){return ONOFF;}
}
