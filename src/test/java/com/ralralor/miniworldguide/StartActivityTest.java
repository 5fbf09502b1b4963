package com.ralralor.miniworldguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.mapps.guideAmmar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private static Intent tapStart(String onoff) throws Exception {
        ConfigServer.serve(ConfigServer.config("ADMOB", onoff));
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        start.findViewById(R.id.start_button).performClick();
        return shadowOf(start).getNextStartedActivity();
    }

    @Test
    public void linkShowsBeforeASlowConfigAndStartComesOnWithIt() throws Exception {
        ConfigServer.serve(ConfigServer.config("ADMOB", "true"), true);
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        TextView link = start.findViewById(R.id.privacy_policy_link);
        assertTrue(link.getMovementMethod() instanceof LinkMovementMethod);
        assertEquals(1, ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class).length);
        assertFalse(start.findViewById(R.id.start_button).isEnabled());
        assertTrue(ConfigServer.await(start.findViewById(R.id.start_button)::isEnabled));
    }

    @Test
    public void startOpensTheGuideListWhenOnoffIsFalse() throws Exception {
        assertEquals(MainActivity.class.getName(), tapStart("false").getComponent().getClassName());
    }

    @Test
    public void startOpensTheUpdateScreenWhoseButtonViewsTheStoreLink() throws Exception {
        Intent update = tapStart("true");
        assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class, update).setup().get();
        activity.findViewById(R.id.update_button).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.com/store"), view.getData());
    }
}
