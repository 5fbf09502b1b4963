package com.ralralor.miniworldguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mapps.guideAmmar.R;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Does the host's part, as a user would: starts the launcher activity under Robolectric, taps
 * Start and prints the screen that opens; on the guide list it taps the second guide, on the update
 * screen its button. Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() {
        // The host creates the manifest's content providers at start; Robolectric leaves that to us.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Activity start = Robolectric.setupActivity(StartActivity.class);
        System.out.println("StartActivity: [" + text(start, R.id.start_button) + "] " + text(start, R.id.privacy_policy_link));
        start.findViewById(R.id.start_button).performClick();
        Activity next = open(start);
        if (next instanceof MainActivity) {
            RecyclerView list = next.findViewById(R.id.recycler_view);
            for (int i = 0; i < list.getChildCount(); i++) {
                System.out.println("  guide: " + ((TextView) list.getChildAt(i).findViewById(R.id.guide_title)).getText());
            }
            list.getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Activity details = open(next);
            System.out.println("  title: " + text(details, R.id.title) + "\n  text: " + text(details, R.id.text));
        } else {
            System.out.println("  " + text(next, R.id.update_message));
            next.findViewById(R.id.update_button).performClick();
            Intent view = shadowOf(next).getNextStartedActivity();
            System.out.println("  button opens: " + view.getAction() + " " + view.getData());
        }
    }

    private static Activity open(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        System.out.println("Opened " + intent.getComponent().getShortClassName() + ":");
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static CharSequence text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }
}
