package com.ralralor.miniworldguide;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParseJsonTest {

    private static String parse(ParseJson p, String body) throws Exception {
        ConfigServer.serve(body);
        p.parse();
        return p.getAds() + "|" + p.getONOFF() + "|" + p.getStore() + "|" + p.getAdmobBanner() + "|" + p.getAdmobInterstitial();
    }

    @Test
    public void adsAndOnoffChangeOnlyOnTheirKnownValues() throws Exception {
        ParseJson p = new ParseJson();
        String rest = "|https://example.com/store|banner-id|interstitial-id";
        assertEquals("false|true" + rest, parse(p, ConfigServer.config("FACEBOOK", "true")));
        assertEquals("false|true" + rest, parse(p, ConfigServer.config("facebook", "TRUE")));
        assertEquals("true|false" + rest, parse(p, ConfigServer.config("ADMOB", "false")));
    }

    @Test
    public void failedFetchBadJsonOrMissingKeyKeepTheDefaults() throws Exception {
        ConfigServer.serve("{}");
        ConfigServer.stop();
        ParseJson failed = new ParseJson();
        failed.parse();
        assertEquals("true|false|||", parse(failed, "not json"));
        // Keys read before the missing one keep their new values.
        assertEquals("false|true|s||", parse(new ParseJson(), "{\"Ads\":\"FACEBOOK\",\"ONOFF\":\"true\",\"Store\":\"s\"}"));
    }
}
