package com.ralralor.miniworldguide.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.mapps.guideAmmar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ViewDialogTest {

    private final ViewDialog viewDialog = new ViewDialog(Robolectric.setupActivity(Activity.class));

    @Test
    public void loadingShowsTheSpinnerAndNoButton() {
        viewDialog.showDialog("Title", "Message", true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.button).getVisibility());
    }

    @Test
    public void messageButtonClosesTheDialog() {
        viewDialog.showDialog("Title", "Message", false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.progressBar).getVisibility());
        dialog.findViewById(R.id.button).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(viewDialog.isShowing);
    }
}
