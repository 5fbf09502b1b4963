/*
 * Entry screen with a start button and a privacy-policy link. A ParseJson fetch starts on creation
 * and its completion enables the button. A click then reads the fetched ONOFF flag and opens
 * UpdateActivity when it is true or MainActivity when it is false.
 */
package com.ralralor.miniworldguide;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mapps.guideAmmar.R;

public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        Button startButton = findViewById(R.id.start_button);

        TextView ppLink = findViewById(R.id.privacy_policy_link);

        final ParseJson parseJson = new ParseJson() {
            @Override
            protected void onPostExecute(Object result) {
                // Runs on the main thread after doInBackground, whether or not parsing succeeded.
                startButton.setEnabled(true);
            }
        };
        // Off until the background fetch has ended, so the listener reads the parsed ONOFF. On
        // failure, ONOFF stays false and the button leads to MainActivity.
        startButton.setEnabled(false);
        parseJson.execute();

        // Makes links inside this text view clickable.
        ppLink.setMovementMethod(LinkMovementMethod.getInstance());

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two checks cover both boolean values, so each click starts exactly one
                // activity.
                if(parseJson.getONOFF() == true) startActivity(new Intent(getBaseContext(), UpdateActivity.class));
                if(parseJson.getONOFF() == false) startActivity(new Intent(getBaseContext(), MainActivity.class));

            }
        });



    }


}
