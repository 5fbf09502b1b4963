package com.ralralor.miniworldguide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.mapps.guideAmmar.R;

public class UpdateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);

        Button updateButton = findViewById(R.id.update_button);

        final ParseJson parseJson = new ParseJson() {
            @Override
            protected void onPostExecute(Object result) {
                updateButton.setEnabled(true);
            }
        };
        // Off until the config, and with it the Store link, has come in the background.
        updateButton.setEnabled(false);
        parseJson.execute();

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The config's Store link is where the newer version is to be installed from.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(parseJson.getStore())));
            }
        });
    }
}
