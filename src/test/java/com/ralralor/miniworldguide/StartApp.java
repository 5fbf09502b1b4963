package com.ralralor.miniworldguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mapps.guideAmmar.R;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The host's part of the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        // A device creates the manifest's content providers at start; Robolectric leaves it to us.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Activity start = Robolectric.setupActivity(StartActivity.class);
        System.out.println("StartActivity: [" + text(start, R.id.start_button) + "] " + text(start, R.id.privacy_policy_link));
        // As a user would, wait for Start to come on with the config.
        ConfigServer.await(start.findViewById(R.id.start_button)::isEnabled);
        start.findViewById(R.id.start_button).performClick();
        Activity next = open(start);
        if (next instanceof MainActivity) {
            ViewGroup list = next.findViewById(R.id.recycler_view);
            for (int i = 0; i < list.getChildCount(); i++) {
                System.out.println("  guide: " + text(list.getChildAt(i), R.id.guide_title));
            }
            list.getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Activity details = open(next);
            System.out.println("  title: " + text(details, R.id.title) + "\n  text: " + text(details, R.id.text));
        } else {
            System.out.println("  " + text(next, R.id.update_message));
            ConfigServer.await(next.findViewById(R.id.update_button)::isEnabled);
            next.findViewById(R.id.update_button).performClick();
            Intent view = shadowOf(next).getNextStartedActivity();
            System.out.println("  button starts: " + view.getAction() + " " + view.getData());
        }
    }

    private static Activity open(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        System.out.println(screen.getSimpleName() + ":");
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    private static CharSequence text(Object parent, int id) {
        View view = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) view).getText();
    }
}
