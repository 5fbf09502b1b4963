/*
 * Builds and shows a custom dialog that displays either a progress spinner while loading or a
 * button that closes it, and records whether it is on screen. showDialog must run before dismiss,
 * because dismiss closes the dialog that showDialog creates.
 */
package com.ralralor.miniworldguide.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mapps.guideAmmar.R;

public class ViewDialog {

    /**
     * Set true by showDialog and false by dismiss only.
     */
    public boolean isShowing = false;

    Context context;
    Dialog dialog;

    public ViewDialog(Context context) {
        this.context = context;
    }

    /**
     * Each call creates a new Dialog and replaces the field, so dismiss closes only the most
     * recent one.
     */
    public void showDialog(String title, String message, boolean isLoading) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps cannot close it; with isLoading true no button is shown,
        // so only a call to dismiss() does.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dialog);

        final TextView titleText = dialog.findViewById(R.id.dialog_title);
        final TextView messageText = dialog.findViewById(R.id.dialog_message);
        final ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
        final Button cancelButton = dialog.findViewById(R.id.button);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        titleText.setText(title);
        messageText.setText(message);
        if (!isLoading) {
            progressBar.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
        }
        else {
            progressBar.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
        }
        dialog.show();
        isShowing = true;
    }

    /**
     * The dialog field is null until showDialog has run.
     */
    public void dismiss() {
        dialog.dismiss();
        isShowing = false;
    }
}
